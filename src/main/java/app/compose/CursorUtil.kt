/*
 * The settings rows in the compiled form the kind-dispatch bodies call them (composer, changed
 * flags, default mask): sectionHeader is app.runtime.SectionHeader and settingRow is
 * app.runtime.SettingsItem. A set bit in default leaves that parameter at its default: bit 1 the
 * header's first flag, bit 3 the row's enabled flag.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.runtime.SectionHeader
import app.runtime.SettingsItem

object CursorUtil {
    @JvmStatic
    fun sectionHeader(title: String, first: Boolean, composer: c0.q_2, changed: Int, default: Int) {
        val isFirst = if (default and 2 != 0) false else first
        val body: @Composable () -> Unit = { SectionHeader(title, isFirst) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun settingRow(
        title: String,
        subtitle: String?,
        icon: D0.f_2,
        enabled: Boolean,
        onClick: () -> Unit,
        composer: c0.q_2,
        changed: Int,
        default: Int,
    ) {
        val isEnabled = if (default and 8 != 0) true else enabled
        val body: @Composable () -> Unit = { SettingsItem(title, subtitle, icon.vector, isEnabled, onClick) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
