// Stand-in for kotlin.jvm.functions.Function0 (obfuscated y4.a_2).
package y4

interface a_2<out R> : () -> R, h4.f_2<R>
