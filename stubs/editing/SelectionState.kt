// Stand-in for foundation's text selection handles' state (internal; renamed editing.SelectionState):
// where the start and end handles stand (null when a handle is not shown).
package editing

import androidx.compose.ui.geometry.Offset

class SelectionState(val startHandle: Offset?, val endHandle: Offset?)
