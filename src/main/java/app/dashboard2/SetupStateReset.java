/*
 * Disposable-effect cleanup that turns the shared setup-hidden, editing and reorder flags back to
 * false when the effect leaves composition.
 */
package app.dashboard2;

import runtime.DisposableEffectResult;

public final class SetupStateReset implements DisposableEffectResult {
    @Override
    public final void dispose() {
        DashboardState.setupHidden.setValue(Boolean.FALSE);
        DashboardState.setEditing(false);
        DashboardState.reorderEnabled.setValue(Boolean.FALSE);
    }
}
