/*
 * Lets the guide fill a form field: while the field's screen is composed, the field's setter is
 * registered under its guide key, and GuideFields.fill hands a value to whichever setter holds that
 * key. Leaving composition takes the setter out again.
 */
package guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

object GuideFields {
    private val setters = LinkedHashMap<String, (String) -> Unit>()

    fun register(key: String, setter: (String) -> Unit) {
        setters[key] = setter
    }

    /** Removes the key only while it still holds this setter. */
    fun unregister(key: String, setter: (String) -> Unit) {
        if (setters[key] === setter) setters.remove(key)
    }

    /** Fills the field registered under key; false when no such field is shown. */
    fun fill(key: String, value: String): Boolean {
        val setter = setters[key] ?: return false
        setter(value)
        return true
    }
}

@Composable
fun GuideFieldAction(key: String, onFill: (String) -> Unit) {
    val current by rememberUpdatedState(onFill)
    DisposableEffect(key) {
        val setter: (String) -> Unit = { current(it) }
        GuideFields.register(key, setter)
        onDispose { GuideFields.unregister(key, setter) }
    }
}
