// Stand-in for kotlin.Unit (obfuscated h4.G_2): the type is Unit itself. Java reads the value as the
// static field G_2.a; Kotlin reads h4.G_2.a through the extension below (import h4.a).
@file:JvmName("G_2")

package h4

typealias G_2 = Unit

/** Unit, as Java reads h4.G_2.a. */
@JvmField val a: Unit = Unit

/** Unit, as Kotlin reads h4.G_2.a. */
val Unit.a: Unit get() = Unit
