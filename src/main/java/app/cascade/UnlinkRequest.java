/*
 * A value object naming the customerId values whose customer_locations rows are to be unlinked.
 * Two requests are equal exactly when their id lists are equal, order included.
 */
package app.cascade;

import java.util.ArrayList;

public final class UnlinkRequest {
    public final ArrayList<String> ids;

    public UnlinkRequest(ArrayList<String> ids) {
        this.ids = ids;
    }

    /** The unlinked rows are customer locations, never calendar events. */
    public final boolean isCalendarEvent() {
        return false;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UnlinkRequest) || !this.ids.equals(((UnlinkRequest) obj).ids)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // Only ids feeds the hash, offset by a fixed constant, which keeps hashCode consistent
        // with equals.
        return this.ids.hashCode() + 1655906948;
    }

    public final String toString() {
        return "Unlink(table=customer_locations, column=customerId, ids=" + this.ids + ")";
    }
}
