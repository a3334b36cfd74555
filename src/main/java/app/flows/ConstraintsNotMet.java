/*
 * ConstraintState whose identity is the int reason alone: two instances with equal reasons are
 * equal and share a hash code.
 */
package app.flows;

import app.compose.StringFormatter;

/**
 * Constraint state carrying the reason why the constraints were not met.
 */
public final class ConstraintsNotMet extends ConstraintState {

    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConstraintsNotMet)) {
            return false;
        }
        ConstraintsNotMet other = (ConstraintsNotMet) o;
        return reason == other.reason;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so reason 3 hashes to 3, which agrees with
        // equals comparing only reason.
        return Integer.hashCode(reason);
    }

    @Override
    public final String toString() {
        return StringFormatter.appendClosing(new StringBuilder("ConstraintsNotMet(reason="), reason, ')');
    }
}
