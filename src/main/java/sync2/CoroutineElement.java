/*
 * Single shared element whose fold, get and minusKey hand this and the argument to statics on
 * Y1.L_2, and whose getKey returns CoroutineKey.Key.
 */
package sync2;

public final class CoroutineElement implements m4.g_2 {
    public static final CoroutineElement Element = new CoroutineElement();

    @Override
    public final Object fold(Object initial, y4.n_2 operation) {
        return Y1.L_2.r(this, initial, operation);
    }

    @Override
    public final m4.g_2 get(m4.h_2 key) {
        return Y1.L_2.u(this, key);
    }

    @Override
    public final m4.i minusKey(m4.h_2 key) {
        return Y1.L_2.D(this, key);
    }

    @Override
    public final m4.i plus(m4.i context) {
        // Argument order is reversed here: the incoming context first, this second.
        return Y1.L_2.E(context, this);
    }

    @Override
    public final m4.h_2 getKey() {
        return CoroutineKey.Key;
    }
}
