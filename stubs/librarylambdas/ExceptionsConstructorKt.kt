// Stand-in for kotlinx-coroutines' ExceptionsConstructorKt as the owner of safeCtor's lambda:
// b(ctor, cause) is the copied exception, or null when the copy fails or loses the message.
package librarylambdas

object ExceptionsConstructorKt {
    @JvmStatic
    fun b(ctor: Function1<*, *>, cause: Throwable): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("kotlinx.coroutines.internal.ExceptionsConstructorKt"), "safeCtor\$lambda\$9", ctor, cause)
}
