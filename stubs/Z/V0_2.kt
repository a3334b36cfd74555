// Stand-in for material3's snackbar fade state (obfuscated Z.V0_2, the internal
// FadeInFadeOutState): a is the snackbar shown, b the entries being animated, c the recompose scope
// to invalidate when they change (null before the first composition); c.a is its composition,
// whose s(scope, value) invalidates the scope.
package Z

import androidx.compose.runtime.RecomposeScope

class V0_2(@JvmField var a: X3_2?, @JvmField val b: MutableList<Any?>, @JvmField var c: Scope?) {
    class Scope(@JvmField val scope: RecomposeScope) {
        @JvmField val a: Composition? = Composition()
    }

    class Composition {
        fun s(scope: Scope, value: Any?) = scope.scope.invalidate()
    }
}
