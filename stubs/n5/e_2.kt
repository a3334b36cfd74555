// Stand-in for kotlin-reflect's Name (obfuscated n5.e_2): wraps a real Name; b is its text, d makes
// one from a string (guessing special names by their first character).
package n5

import kotlin.reflect.jvm.internal.impl.name.Name

class e_2(@JvmField val name: Name) {
    fun b(): String = name.asString()

    companion object {
        @JvmStatic
        fun d(string: String): e_2 = e_2(Name.guessByFirstCharacter(string))
    }
}
