package app.ui.screens;

/**
 * Holds one C.o_2 that is passed in at construction and never reassigned.
 */
public final class StateHolder {
    public final C.o_2 state;

    public StateHolder(C.o_2 state) {
        this.state = state;
    }
}
