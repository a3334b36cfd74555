/*
 * Immutable record of four network flags with value equality. equals compares the flags in
 * declaration order and stops at the first difference. hashCode folds the flags into a base-31 sum
 * that agrees with equals.
 */
package app.flows;

import app.format.StateFormatter;

/**
 * Snapshot of the network capabilities reported by the system.
 */
public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkState)) {
            return false;
        }
        NetworkState other = (NetworkState) o;
        if (isConnected != other.isConnected) {
            return false;
        }
        if (isValidated != other.isValidated) {
            return false;
        }
        if (isMetered != other.isMetered) {
            return false;
        }
        return isNotRoaming == other.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Each flag becomes 1 or 0, and the inner ternaries give back the same 0 or 1. With all
        // four flags true the steps are 31, then (31+1)*31=992, then (992+1)*31=30783, and adding
        // 1 gives 30784. With all four false the result is 0.
        int connected = isConnected ? 1 : 0;
        int result = (connected != 0 ? 1 : connected) * 31;
        int validated = isValidated ? 1 : 0;
        int result1 = (result + (validated != 0 ? 1 : validated)) * 31;
        int metered = isMetered ? 1 : 0;
        int result2 = (result1 + (metered != 0 ? 1 : metered)) * 31;
        int notRoaming = isNotRoaming ? 1 : 0;
        return result2 + (notRoaming == 0 ? notRoaming : 1);
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order; the last flag and the closing parenthesis are
        // passed to StateFormatter.appendClosing together with the builder.
        return StateFormatter.appendClosing(new StringBuilder("NetworkState(isConnected=").append(isConnected)
                .append(", isValidated=").append(isValidated)
                .append(", isMetered=").append(isMetered).append(", isNotRoaming="), isNotRoaming, ')');
    }
}
