/*
 * A screen's title and optional subtitle as it registers them with the shell's FormState; a blank
 * title is stored as null, so the title bar falls back to the route's own title.
 */
package app.ui.screens;

import java.util.Objects;

public final class TitleEntry {
    public final String title;
    public final String subtitle;

    public TitleEntry(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleEntry)) {
            return false;
        }
        TitleEntry other = (TitleEntry) obj;
        return Objects.equals(title, other.title) && Objects.equals(subtitle, other.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle);
    }

    @Override
    public String toString() {
        return "TitleEntry(title=" + title + ", subtitle=" + subtitle + ")";
    }
}
