// Stand-in for a compiled holder of a flow (renamed flows.FlowHolder).
package flows

import kotlinx.coroutines.flow.Flow

class FlowHolder(val flow: Flow<*>)
