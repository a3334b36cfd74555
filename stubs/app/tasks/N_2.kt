// Stand-in for material3's accessibility state listener (obfuscated app.tasks.N_2): listens to the
// platform's accessibility and touch-exploration changes; f stops listening on the given manager.
package app.tasks

import android.view.accessibility.AccessibilityManager

class N_2 : AccessibilityManager.AccessibilityStateChangeListener, AccessibilityManager.TouchExplorationStateChangeListener {
    @JvmField var accessibilityEnabled = false

    @JvmField var touchExplorationEnabled = false

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        accessibilityEnabled = enabled
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        touchExplorationEnabled = enabled
    }

    /** Unregisters both listeners from [manager]. */
    fun f(manager: AccessibilityManager) {
        manager.removeAccessibilityStateChangeListener(this)
        manager.removeTouchExplorationStateChangeListener(this)
    }
}
