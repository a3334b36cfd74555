// Stand-in for Kotlin's Continuation (obfuscated m4.d_2, kotlin.coroutines): the real interface.
package m4;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
