// Stand-in for Compose's BorderStroke (obfuscated u.v_2): the real (final) BorderStroke, held under
// the name that the compiled Java and Kotlin files type a surface's border with.
package u

class v_2(@JvmField val stroke: androidx.compose.foundation.BorderStroke)
