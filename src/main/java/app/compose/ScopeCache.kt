/*
 * Returns one shared A_2 for the k_2.c and q0.c_2.s pair. Any other key pair gets an A_2
 * remembered across recompositions.
 */
package app.compose

import A.A_2
import A.j_2
import A.k_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ScopeCache {

    val defaultValue = A_2(k_2.c, q0.c_2.s)

    @Composable
    fun remember(key1: j_2, key2: q0.h_2): A_2 {
        // The default pair never reaches remember.
        if (key1 == k_2.c && key2 == q0.c_2.s) {
            return defaultValue
        }
        return remember(key1, key2) { A_2(key1, key2) }
    }
}
