// Stand-in for Compose's ProvidableCompositionLocal (obfuscated c0.o0_2) as a parameter: wraps the
// real local; a(value) is provides.
package c0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

class o0_2(private val local: ProvidableCompositionLocal<Any?>) {
    fun a(value: Any?): ProvidedValue<Any?> = local provides value
}
