// Stand-in for Kotlin's SuspendLambda (obfuscated o4.j_2, kotlin.coroutines.jvm.internal): a real
// coroutine body (the stdlib's ContinuationImpl, which SuspendLambda extends) of the given arity,
// whose create takes and gives the continuation in its m4.d_2 form; the coroutine machinery's
// create(value, Continuation) hands on to it. It leaves out SuspendLambda's own Function<Object>
// type, since the compiled bodies implement the raw y4.n_2 beside it.
package o4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class j_2 extends ContinuationImpl implements m4.d_2 {
    private final int arity;

    protected j_2(int arity, m4.d_2 completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public abstract m4.d_2 create(Object value, m4.d_2 completion);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) create(value, m4.d_2.Companion.of(completion));
    }
}
