/*
 * One-argument actions whose kind picks what they do: kind 27 is the home tile's route (whatever
 * account it is asked for, the home route), kind 28 its permission check (every account may use it).
 * PageRegistry builds the home tile from them.
 */
package session

import app.ui.screens.Screen

@Suppress("UNCHECKED_CAST")
class DelayAction<P, R>(@JvmField val kind: Int) : (P) -> R {
    override fun invoke(p1: P): R = when (kind) {
        27 -> Screen.HOME.route
        else -> true
    } as R
}
