// Stand-in for Compose's PressGestureScopeImpl (obfuscated w.J0_2, internal to foundation): the
// press scope detectTapGestures builds over the pointer scope; the real one is built inside
// detectTapGestures when w.i.k hands on to it.
package w

import androidx.compose.ui.input.pointer.PointerInputScope

class J0_2(@JvmField val scope: PointerInputScope)
