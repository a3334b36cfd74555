/*
 * Wraps a call to AuthGateKt.AuthGate so that it can be invoked with a composer and a second
 * argument. Every value of kind, including those outside 0 to 6, makes the same call with the
 * stored onRetry and state. flags ORed with 1 is passed through c0.r_2.B. The second argument is
 * unboxed as an Integer and otherwise ignored, so a non-Integer or null value there fails before
 * anything is composed.
 */
package app.sync;

public final class PlaceholderContent implements y4.n_2 {
    public final int flags;
    public final y4.k_2 onRetry;
    public final y4.q_2 state;
    /**
     * Only selects a switch case, and every case does the same work, so the result never depends
     * on it.
     */
    public final int kind;
    public PlaceholderContent(y4.k_2 onRetry, y4.q_2 state, int flags, int kind) {
        this.kind = kind;
        this.onRetry = onRetry;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        y4.k_2 onRetry;
        y4.q_2 state;
        int kind = this.kind;
        c0.q_2 composer = (c0.q_2) object;
        ((Integer) object2).intValue();
        switch (kind) {
            case 0: {
                onRetry = this.onRetry;
                state = this.state;
                // The OR with 1 sets the low bit: flags of 0 passes 1 to B, and flags of 6 passes
                // 7.
                AuthGateKt.AuthGate(onRetry, state, composer, c0.r_2.B(1 | this.flags));
                break;
            }
            case 1: {
                onRetry = this.onRetry;
                state = this.state;
                AuthGateKt.AuthGate(onRetry, state, composer, c0.r_2.B(1 | this.flags));
                break;
            }
            case 2: {
                onRetry = this.onRetry;
                state = this.state;
                AuthGateKt.AuthGate(onRetry, state, composer, c0.r_2.B(1 | this.flags));
                break;
            }
            case 3: {
                onRetry = this.onRetry;
                state = this.state;
                AuthGateKt.AuthGate(onRetry, state, composer, c0.r_2.B(1 | this.flags));
                break;
            }
            case 4: {
                onRetry = this.onRetry;
                state = this.state;
                AuthGateKt.AuthGate(onRetry, state, composer, c0.r_2.B(1 | this.flags));
                break;
            }
            case 5: {
                onRetry = this.onRetry;
                state = this.state;
                AuthGateKt.AuthGate(onRetry, state, composer, c0.r_2.B(1 | this.flags));
                break;
            }
            case 6: {
                onRetry = this.onRetry;
                state = this.state;
                AuthGateKt.AuthGate(onRetry, state, composer, c0.r_2.B(1 | this.flags));
                break;
            }
            default: {
                onRetry = this.onRetry;
                state = this.state;
                AuthGateKt.AuthGate(onRetry, state, composer, c0.r_2.B(1 | this.flags));
                break;
            }
        }
        return h4.G_2.a;
    }
}
