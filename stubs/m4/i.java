// Stand-in for kotlin.coroutines.CoroutineContext (obfuscated m4.i): the real interface, under a
// name Java files can name as well (a Kotlin typealias they could not see).
package m4;

public interface i extends kotlin.coroutines.CoroutineContext {
}
