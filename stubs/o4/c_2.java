// Stand-in for Kotlin's ContinuationImpl (obfuscated o4.c_2, kotlin.coroutines.jvm.internal): the base
// class of a compiled suspend function's state machine; it is the real class, given the completion.
package o4;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
