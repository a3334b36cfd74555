// Stand-in for kotlin-reflect's metadata NameResolver (obfuscated k5.e_2): wraps a real resolver; a
// is the qualified class name at an index, e whether it is local, getString the string there.
package k5

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

class e_2(private val resolver: NameResolver) {
    fun a(index: Int): String = resolver.getQualifiedClassName(index)

    fun e(index: Int): Boolean = resolver.isLocalClassName(index)

    fun getString(index: Int): String = resolver.getString(index)
}
