// Stand-in for a material-icons vector cache (obfuscated p6.l_2): d holds the filled Dashboard
// icon once a caller has built it, null before; g the filled Search icon the same way. H reads a delegated property (its delegate and the
// property).
package p6

import D0.f_2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

object l_2 {
    @JvmField var d: f_2? = null
    @JvmField var g: f_2? = null

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun H(delegate: Any?, property: KProperty<*>?): Any? =
        (delegate as ReadOnlyProperty<Any?, Any?>).getValue(null, property!!)
}
