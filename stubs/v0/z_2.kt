// Stand-in for Compose's FocusState (obfuscated v0.z_2): the real type; a() is isFocused.
package v0

import androidx.compose.ui.focus.FocusState

typealias z_2 = FocusState

fun FocusState.a(): Boolean = isFocused
