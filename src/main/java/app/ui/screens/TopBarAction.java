/*
 * Describes a top bar action by its label, a destructive flag and a click callback. equals and
 * hashCode both use exactly these three fields, so equal actions hash alike. Two actions are equal
 * only if their callbacks are also equal.
 */
package app.ui.screens;

public final class TopBarAction {
    public final boolean destructive;
    public final y4.a_2 onClick;
    public final String label;

    // destructive is true unless bit 1 of defaults is set.
    public TopBarAction(String str, y4.a_2 action, int defaults) {
        // For example, defaults 2 gives 2 & 2 = 2, so destructive is false. Defaults 0 or 1 leaves
        // bit 1 clear, so destructive is true.
        boolean z = (defaults & 2) == 0;
        this.label = str;
        this.destructive = z;
        this.onClick = action;
    }

    // The form the compiled customer screen (CustomerActionsEffect) builds: a plain click and the
    // destructive flag itself.
    public TopBarAction(String str, kotlin.jvm.functions.Function0<kotlin.Unit> action, boolean destructive) {
        this(str, (y4.a_2) action::invoke, destructive ? 0 : 2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TopBarAction) {
            TopBarAction topBarAction = (TopBarAction) obj;
            if (this.label.equals(topBarAction.label)
                    && this.destructive == topBarAction.destructive
                    && this.onClick.equals(topBarAction.onClick)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the hash of onClick to T_2.e applied to label.hashCode() * 31, the constant 961 and
        // the flag.
        return this.onClick.hashCode()
                + com.google.crypto.tink.shaded.protobuf.T_2.e(this.label.hashCode() * 31, 961, this.destructive);
    }

    @Override
    public final String toString() {
        // The text always shows icon=null, because the class has no icon field.
        return "TopBarAction(label=" + this.label + ", destructive="
                + this.destructive + ", icon=null, onClick=" + this.onClick + ")";
    }
}
