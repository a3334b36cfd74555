// Stand-in for Navigation's NavDestination and NavGraph (obfuscated Y1.y_2 and Y1.z_2): the real
// types. Brought in by import: h is a destination's internals (its a is the id) and i its parent
// graph.
package Y1

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

typealias y_2 = NavDestination

typealias z_2 = NavGraph

val NavDestination.h: DestinationImpl get() = DestinationImpl(id)

val NavDestination.i: NavGraph? get() = parent

/** A destination's internals (Navigation's NavDestinationImpl): a is the destination's id. */
class DestinationImpl(@JvmField val a: Int)
