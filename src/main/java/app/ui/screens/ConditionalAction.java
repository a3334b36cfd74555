/*
 * Wraps an action so that invoking it runs the action only while the boolean state is false,
 * returning h4.G_2.a either way.
 */
package app.ui.screens;

/** Runs the action only while the state is false. */
public final class ConditionalAction implements y4.a_2 {

    public final int kind;
    public final y4.a_2 action;
    public final c0.X state;

    public ConditionalAction(y4.a_2 action, c0.X state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Kind 0 reads the flag by casting getValue() to Boolean. Any other kind passes
                // the state to Y4.b_2.f and acts when that returns false.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.action.invoke();
                }

                return h4.G_2.a;
            }
            default: {
                if (!Y4.b_2.f(this.state)) {
                    this.action.invoke();
                }

                return h4.G_2.a;
            }
        }
    }

}
