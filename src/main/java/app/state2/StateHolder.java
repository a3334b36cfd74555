/*
 * Builds its single state once, at construction, by passing a new BackupHeader of the given int to
 * r_2.r.
 */
package app.state2;

import c0.g0_2;
import c0.r_2;

public final class StateHolder implements SettingKind {
    public final g0_2 state;

    public StateHolder(int i) {
        this.state = r_2.r(new BackupHeader(i));
    }
}
