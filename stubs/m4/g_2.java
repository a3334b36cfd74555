// Stand-in for kotlin.coroutines.CoroutineContext.Element (obfuscated m4.g_2): the real element type,
// whose members a compiled element implements under its renamed types (fold over a y4.n_2, get and
// minusKey by an m4.h_2, plus of an m4.i); the real members hand on to the stdlib's own defaults
// (CoroutineContext.Element.DefaultImpls, CoroutineContext.DefaultImpls), as a Kotlin element gets them.
package m4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface g_2 extends CoroutineContext.Element, i {
    Object fold(Object initial, y4.n_2 operation);

    g_2 get(h_2 key);

    i minusKey(h_2 key);

    i plus(i context);

    @Override
    h_2 getKey();

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
