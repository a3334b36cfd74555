// Stand-in for Kotlin's Continuation (obfuscated m4.d_2): the real Continuation interface under this
// name; of gives a real continuation (one the coroutine machinery made) this form, handing its
// context and resumption on to it.
package m4

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

interface d_2 : Continuation<Any?> {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(continuation: Continuation<*>?): d_2? = when (continuation) {
            null -> null
            is d_2 -> continuation
            else -> Real(continuation as Continuation<Any?>)
        }
    }

    private class Real(private val real: Continuation<Any?>) : d_2 {
        override val context: CoroutineContext get() = real.context

        override fun resumeWith(result: Result<Any?>) = real.resumeWith(result)
    }
}
