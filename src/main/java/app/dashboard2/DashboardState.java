/*
 * Process-wide dashboard UI state held in static observable fields. SetupStateReset and
 * ShowSetupCardAction read and reset it, so every screen sees the same values.
 */
package app.dashboard2;

import runtime.ComposeHelper;
import runtime.FlagState;
import runtime.FloatState;

import app.customer.ui.DefaultValueProvider;

import kotlin.jvm.functions.Function0;

public abstract class DashboardState {
    public static final FlagState setupHidden = ComposeHelper.mutableStateOf(false);
    public static final FlagState editing = ComposeHelper.mutableStateOf(false);
    public static final FlagState reorderEnabled = ComposeHelper.mutableStateOf(false);
    public static final FloatState maxHeight = new FloatState(Float.MAX_VALUE);
    /**
     * Unlike the other fields this one is not final, so the provider can be replaced at runtime.
     */
    public static Function0 dragHandler = new DefaultValueProvider(21);

    public static void setEditing(boolean value) { editing.setValue(value); }

    /** Turns editing on when it is off and off when it is on. */
    public static void editToggle() { setEditing(!editing.getValue()); }
}
