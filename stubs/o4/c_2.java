// Stand-in for Kotlin's ContinuationImpl (obfuscated o4.c_2), the base of a suspend function's saved
// state: the real kotlin.coroutines.jvm.internal.ContinuationImpl.
package o4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
