// Stand-in for Compose's foundation.layout SizeKt (obfuscated A.S0).
@file:JvmName("S0")

package A

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import q0.r_2

/** Modifier.fillMaxSize() */
@JvmField val c = r_2(Modifier.fillMaxSize())

/** Modifier.height(height.dp) */
fun f(modifier: r_2, height: Float): r_2 = r_2(modifier.modifier.height(height.dp))

/** Modifier.size(size.dp) */
fun l(modifier: r_2, size: Float): r_2 = r_2(modifier.modifier.size(size.dp))

/** Modifier.fillMaxWidth(fraction) */
fun d(modifier: r_2, fraction: Float): r_2 = r_2(modifier.modifier.fillMaxWidth(fraction))
