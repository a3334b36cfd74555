/*
 * Holds one c0.g0_2 that c0.r_2.r creates with null as its initial argument.
 */
package app.ui.screens;

public final class RememberedState {
    public final c0.g0_2 remembered = c0.r_2.r(null);
}
