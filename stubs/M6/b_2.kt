// Stand-in for a library factory (obfuscated M6.b_2) whose a() the merged initial-value lambda
// app.sync.InitialStateProvider returns for its indexes 14 to 17 and its default; nothing in the
// project shows its type. a is Compose's mutableStateListOf(), the list such initialisers hold.
package M6

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

object b_2 {
    @JvmStatic
    fun a(): SnapshotStateList<Any?> = mutableStateListOf()
}
