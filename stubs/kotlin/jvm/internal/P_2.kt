// Stand-in for the stdlib's TypeReference (obfuscated kotlin.jvm.internal.P_2): the real type; a is
// its asString(convertPrimitiveToWrapper), the type's name as TypeReference.toString builds it.
package kotlin.jvm.internal

typealias P_2 = TypeReference

fun TypeReference.a(convertPrimitiveToWrapper: Boolean): String {
    val method = TypeReference::class.java.getDeclaredMethod("asString", Boolean::class.javaPrimitiveType)
    method.isAccessible = true
    return method.invoke(this, convertPrimitiveToWrapper) as String
}
