// Stand-in for Compose's FocusOwner (renamed package ui.focus): node is the root focus target that
// the owner's modifier hands out.
package ui.focus

class FocusOwner {
    val node = FocusTargetNode()
}
