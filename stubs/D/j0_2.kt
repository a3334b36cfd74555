// Stand-in for the lazy layouts' saveable state holder (obfuscated D.j0_2, foundation's internal
// LazySaveableStateHolder): a registry and a state holder in one, handing every call on to the
// wrapped real registry and holder; restored holds the keys composed before.
package D

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

class j0_2(
    registry: SaveableStateRegistry,
    @JvmField val restored: List<Any?>,
    holder: SaveableStateHolder,
) : SaveableStateRegistry by registry, SaveableStateHolder by holder
