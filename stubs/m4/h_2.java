// Stand-in for kotlin.coroutines.CoroutineContext.Key (obfuscated m4.h_2): the real key type.
package m4;

public interface h_2 extends kotlin.coroutines.CoroutineContext.Key {
}
