// Stand-in for Compose runtime's RememberObserverHolder (internal; renamed composer.RememberedValue):
// a remembered observer kept in the slot table, told when it leaves the composition.
package composer

import androidx.compose.runtime.RememberObserver

class RememberedValue(val wrapped: RememberObserver)
