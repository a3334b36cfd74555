/*
 * Wraps one o0.p_2 created for each instance and never reassigned.
 */
package app.ui.screens;

public final class FormState {
    public final o0.p_2 state = new o0.p_2();
}
