// Stand-in for Compose UI 1.8's PointerInputEventHandler (androidx.compose.ui.input.pointer), which the
// build's Compose UI 1.7.6 does not have: the same interface, a pointer input body run in its scope.
// K0.H_2.a hands it to 1.7.6's Modifier.pointerInput.
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
