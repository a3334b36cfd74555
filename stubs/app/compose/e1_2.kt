// Stand-in for an owner that views are attached to while they are composed (obfuscated
// app.compose.e1_2): a attaches a view; the effect result d1_2 kind 0 detaches it when it leaves.
package app.compose

import android.view.View

class e1_2 {
    @JvmField val views: MutableList<View> = mutableListOf()

    fun a(view: View) {
        views.add(view)
    }
}
