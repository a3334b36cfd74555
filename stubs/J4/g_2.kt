// Stand-in for kotlin.reflect's KCallable (obfuscated J4.g_2): the real type.
package J4

typealias g_2 = kotlin.reflect.KCallable<*>
