// Stand-in for kotlin.coroutines.CoroutineContext (obfuscated m4.i): the real type.
package m4

typealias i = kotlin.coroutines.CoroutineContext
