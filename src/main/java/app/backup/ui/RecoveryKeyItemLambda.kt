/*
 * Draws the recovery-key row of the backup screen: a heading, a cached key icon and a BackupItem
 * whose wording follows two boolean states. The title and subtitle are picked on each call from
 * shownState and needsWritingState. A click runs the stored itemsHolder callback, and the row is
 * disabled while important is true.
 */
package app.backup.ui

class RecoveryKeyItemLambda(
    @JvmField val important: Boolean,
    @JvmField val itemsHolder: () -> Unit,
    @JvmField val shownState: c0.X<Boolean>,
    @JvmField val needsWritingState: c0.X<Boolean>
) : (Any?, Any?, Any?) -> Any?
{
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?
    {
        val composer = p2 as c0.q_2
        val changed = (p3 as Number).toInt()

        // Uses the same 0x11 mask as the backup-folder row. A masked value of 16 together with a
        // true E() means only V() runs.
        if ((changed and 0x11) == 16 && composer.E())
        {
            composer.V()
        }
        else
        {
            BackupScreens.StatusText(
                "Recovery Key",
                composer,
                6
            )

            // Filled.Key icon, built on first use and cached
            var keyIcon = F4.H_2.f
            // The key icon is kept in the static F4.H_2.f, the same holder whose t() supplies the
            // non-important update icon. The path is rebuilt only while that field is null.
            if (keyIcon == null)
            {
                val builder = D0.e_2("Filled.Key", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = D0.I_2.a
                val fill = x0.Q_2(x0.t_2.b)
                val path = D0.g_2(0, false)
                path.n(21.0f, 10.0f)
                path.k(-8.35f)
                path.h(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f)
                path.i(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
                path.p(2.69f, 6.0f, 6.0f, 6.0f)
                path.i(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f)
                path.j(13.0f)
                path.m(2.0f, 2.0f)
                path.m(2.0f, -2.0f)
                path.m(2.0f, 2.0f)
                path.m(4.0f, -4.04f)
                path.l(21.0f, 10.0f)
                path.g()
                path.n(7.0f, 15.0f)
                path.i(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f)
                path.i(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f)
                path.p(3.0f, 1.35f, 3.0f, 3.0f)
                path.h(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f)
                path.g()
                D0.e_2.a(builder, path.e, fill)
                keyIcon = builder.b()
                F4.H_2.f = keyIcon
            }

            // enabled is false whenever important is true, as in the backup-folder row.
            val enabled = !important
            val shown = shownState.value

            // shownState takes precedence over needsWritingState. shown = false with needsWriting
            // = true gives "Write down your recovery key" and its warning subtitle; both false
            // gives "Create a recovery key".
            BackupScreens.BackupItem(
                0,
                keyIcon,
                composer,
                if (shown) "Show my recovery key"
                else if (needsWritingState.value) "Write down your recovery key"
                else "Create a recovery key",
                if (shownState.value) "The key that opens your backups. Visible while you still have this phone."
                else if (needsWritingState.value) "A key is set up on this phone but has never been shown to you. Until you have written it down, your backups cannot be opened anywhere else."
                else "Shown once, for you to write down. Without it a backup cannot be opened on a new phone.",
                itemsHolder,
                enabled
            )
        }

        return Unit
    }
}
