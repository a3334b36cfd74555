// Stand-in for material3's SheetValue (obfuscated Z.A3_2): the same three values; value is the
// real one.
package Z

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
enum class A3_2(val value: SheetValue) {
    Hidden(SheetValue.Hidden),
    Expanded(SheetValue.Expanded),
    PartiallyExpanded(SheetValue.PartiallyExpanded),
}
