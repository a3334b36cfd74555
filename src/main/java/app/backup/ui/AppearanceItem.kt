/*
 * Draws the Appearance section: a header, then one Theme row whose value text joins the backup
 * mode's label with a word for the theme mode. invoke either takes the skip branch or draws. When
 * drawing, it builds the palette icon vector only while the shared field G2.f_2.i_2 is null. It
 * then gets the row's click action from composer.P(), building one only when needed, and passes
 * label, value, icon and action to CursorUtil.settingRow.
 */
package app.backup.ui

import app.compose.CursorUtil
import app.theme.BackupMode

class AppearanceItem(
    val mode: Int,
    val info: BackupMode,
    val themeState: c0.X<Boolean>
) : (C.d_2, c0.q_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: C.d_2, composer: c0.q_2, changed: Int) {
        // The skip branch is taken only when bits 0x11 of changed are exactly 16 and composer.E()
        // is true. For example, changed = 0x10 masks to 16 and can skip, while changed = 0x11
        // masks to 17 and always draws.
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            CursorUtil.sectionHeader("Appearance", true, composer, 54, 0)
            // Only 0 and 1 have their own words. Every other mode, including 2 and any negative
            // value, reads as "Dark".
            val label = when (mode) {
                0 -> "Follows the system"
                1 -> "Light"
                else -> "Dark"
            }
            // For an info.label of "Local" and mode 1, the row value is "Local · Light".
            val value = "${info.label} · $label"
            var icon = G2.f_2.i_2
            if (icon == null) {
                // Palette icon vector, built once and cached
                val builder = D0.e_2("Filled.Palette", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = D0.I_2.a
                val fill = x0.Q_2(x0.t_2.b)
                val path = A.F_2.h(12.0f, 2.0f)
                path.h(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f)
                path.p(4.49f, 10.0f, 10.0f, 10.0f)
                path.i(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
                path.i(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f)
                path.i(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f)
                path.i(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f)
                path.j(16.0f)
                path.i(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f)
                path.h(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f)
                path.g()
                path.n(17.5f, 13.0f)
                path.i(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                path.i(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f)
                path.p(1.5f, 0.67f, 1.5f, 1.5f)
                path.h(19.0f, 12.33f, 18.33f, 13.0f, 17.5f, 13.0f)
                path.g()
                path.n(14.5f, 9.0f)
                path.h(13.67f, 9.0f, 13.0f, 8.33f, 13.0f, 7.5f)
                path.h(13.0f, 6.67f, 13.67f, 6.0f, 14.5f, 6.0f)
                path.o(16.0f, 6.67f, 16.0f, 7.5f)
                path.h(16.0f, 8.33f, 15.33f, 9.0f, 14.5f, 9.0f)
                path.g()
                path.n(5.0f, 11.5f)
                path.h(5.0f, 10.67f, 5.67f, 10.0f, 6.5f, 10.0f)
                path.o(8.0f, 10.67f, 8.0f, 11.5f)
                path.h(8.0f, 12.33f, 7.33f, 13.0f, 6.5f, 13.0f)
                path.o(5.0f, 12.33f, 5.0f, 11.5f)
                path.g()
                path.n(11.0f, 7.5f)
                path.h(11.0f, 8.33f, 10.33f, 9.0f, 9.5f, 9.0f)
                path.o(8.0f, 8.33f, 8.0f, 7.5f)
                path.h(8.0f, 6.67f, 8.67f, 6.0f, 9.5f, 6.0f)
                path.o(11.0f, 6.67f, 11.0f, 7.5f)
                path.g()
                D0.e_2.a(builder, path.e, fill)
                icon = builder.b()
                // Once the built vector is stored here, later invocations find the field non-null
                // and skip rebuilding the path.
                G2.f_2.i_2 = icon
            }
            composer.b0(2034726490)
            var cachedFn = composer.P()
            // The comparison with c0.l_2.a uses identity. A new C.o_2 over themeState is built and
            // passed to m0 only in that case; any other value from P() is used as the action
            // unchanged.
            if (cachedFn === c0.l_2.a) {
                cachedFn = C.o_2(themeState, 2)
                composer.m0(cachedFn)
            }
            val action = cachedFn as () -> Unit
            composer.p(false)
            // themeState reaches the row only through the cached action. Its current value is
            // never read while drawing, so the row text does not depend on it.
            CursorUtil.settingRow("Theme", value, icon, false, action, composer, 24582, 8)
        }
    }
}
