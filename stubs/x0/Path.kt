// Stand-in for Compose's Path (obfuscated x0.j_2 and x0.p_2): the real interface. h is translate by
// an offset packed in a Long (x bits high, y bits low), brought in by import.
package x0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path

typealias j_2 = Path

typealias p_2 = Path

fun Path.h(offset: Long) = translate(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
