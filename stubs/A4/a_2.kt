// Stand-in for DataStore's key factories (androidx.datastore.preferences.core.PreferencesKeys) under an obfuscated name; each member hands on to the library. b is the cached Filled.Download icon that DownloadIconLambda builds once (a
// compiled lazy icon field; z rounds a float to the nearest int, kept under the same obfuscated class name). f is the Reorderable library's
// LazyItemScope.ReorderableItem (sh.calvin.reorderable), called in its compiled form.
package A4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.core.Preferences
import sh.calvin.reorderable.ReorderableLazyListState
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object a_2 {
    /** roundToInt, as Compose rounds a float pixel value. */
    @JvmStatic
    fun z(value: Float): Int = kotlin.math.round(value).toInt()

    private val reorderableItem by lazy {
        Class.forName("sh.calvin.reorderable.ReorderableLazyListKt").getMethod(
            "ReorderableItem", LazyItemScope::class.java, ReorderableLazyListState::class.java, Any::class.java,
            Modifier::class.java, Boolean::class.javaPrimitiveType, Modifier::class.java, Function4::class.java,
            androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        )
    }

    /**
     * ReorderableItem(state, key, modifier, enabled, animateItemModifier, content) in scope. The
     * written-out call drops the compiled call's last argument, its defaults mask; defaults (56 when
     * not given: modifier, enabled and animateItemModifier, which the call passes as null, false and
     * null) leaves those parameters at the library's defaults.
     */
    @JvmStatic
    fun f(
        scope: C.d_2, state: L6.D_2, key: Any, modifier: Modifier?, enabled: Boolean, animateItemModifier: Modifier?,
        content: k0.d_2, composer: c0.q_2, changed: Int, defaults: Int = 56,
    ) {
        reorderableItem.invoke(null, scope, state, key, modifier, enabled, animateItemModifier, content, composer.real, changed, defaults)
    }

    @JvmField
    var b: D0.f_2? = null

    /** stringPreferencesKey. */
    @JvmStatic
    fun B(name: String): Preferences.Key<String> = stringPreferencesKey(name)

    /** booleanPreferencesKey. */
    @JvmStatic
    fun k(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
}
