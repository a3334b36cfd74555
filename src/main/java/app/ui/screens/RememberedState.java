/*
 * Holds one c0.g0_2 that c0.r_2.r creates with null as its initial argument.
 */
package app.ui.screens;

public final class RememberedState {
    public final c0.g0_2 remembered = c0.r_2.r(null);

    /**
     * Puts a screen's search toggle in the slot, or empties it with null; the top bar shows a search
     * button while the slot holds a toggle.
     */
    public void setToggle(kotlin.jvm.functions.Function0<kotlin.Unit> toggle) {
        remembered.setValue(toggle);
    }
}
