/*
 * Renders three pieces of a backup and update screen from one function object, choosing the piece
 * by caseIndex. Case 0 draws the backup-folder row: a heading, a cached folder icon, and a
 * BackupItem whose title and subtitle follow the FolderStatus and whose click starts a
 * MimeTypePicker built around the launcher. Case 1 draws an update card from a VersionInfo: a
 * column holding an icon-and-heading row, the version text, an optional download size and a button
 * wired to the supplied callback. Any other index forwards the stored values to I3_2.a.a. The two
 * untyped fields carry different types in each case, so every caseIndex must be paired with
 * matching arguments.
 */
package app.backup.ui

import app.backup.FolderReady
import app.backup.FolderStatus
import app.backup.FolderUnavailable
import app.backup.FolderUnset
import app.update.ui.ComposableSingletons
import com.ellevel.app.data.update.VersionInfo
import com.google.crypto.tink.shaded.protobuf.T_2
import Z.D3_2
import Z.I3_2
import Z.O4_2
import Z.P4_2
import Z.Y2_2
import Z.m1_2
import Z.w4

/**
 * Each instance is a three-argument function. p2 is always cast to c0.q_2 and p1 is never read.
 * case 0 reads itemsHolder and folder as c.j_2 and FolderStatus, case 1 reads them as VersionInfo
 * and () -> Unit, and the last case reads them as y.j_2 and D3_2. A wrong pairing fails with
 * ClassCastException at the cast.
 */
class BackupContentLambda(
    @JvmField val itemsHolder: Any?,
    @JvmField val important: Boolean,
    @JvmField val folder: Any?,
    @JvmField val caseIndex: Int
) : (Any?, Any?, Any?) -> Any?
{
    /**
     * Fixes caseIndex at 0, so this constructor builds only the backup-folder variant. Its
     * parameter order differs from the primary one: important comes first.
     */
    constructor(important: Boolean, itemsHolder: c.j_2, folder: FolderStatus) : this(itemsHolder, important, folder, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (caseIndex)
        {
            0 ->
            {
                val composer = p2 as c0.q_2
                val changed = (p3 as Number).toInt()
                val folderStatus = folder as FolderStatus
                val launcher = itemsHolder as c.j_2

                // The flags are masked with 0x11 and compared to 16. For changed = 0x10 the result
                // is 16, and if E() also returns true, only V() runs and nothing below is emitted.
                // changed = 0x11 gives 17 and always falls through to drawing.
                if ((changed and 0x11) == 16 && composer.E())
                {
                    composer.V()
                }
                else
                {
                    BackupScreens.StatusText(
                        "Where Backups Go",
                        composer,
                        6
                    )

                    // Filled.Folder icon, built on first use and cached
                    var folderIcon = a.b_2.e
                    // The icon lives in the static a.b_2.e, so the path below runs only while that
                    // field is null; every later call reuses the stored object.
                    if (folderIcon == null)
                    {
                        val builder = D0.e_2("Filled.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = D0.I_2.a
                        val fill = x0.Q_2(x0.t_2.b)
                        val path = D0.g_2(0, false)
                        path.n(10.0f, 4.0f)
                        path.j(4.0f)
                        path.i(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.l(2.0f, 18.0f)
                        path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.k(16.0f)
                        path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.r(8.0f)
                        path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.k(-8.0f)
                        path.m(-2.0f, -2.0f)
                        path.g()
                        // The path commands are only recorded on path. They reach the builder
                        // through D0.e_2.a with path.e and the fill, and only after that is b()
                        // called.
                        D0.e_2.a(builder, path.e, fill)
                        folderIcon = builder.b()
                        a.b_2.e = folderIcon
                    }

                    // An important update passes enabled = false to BackupItem, so the folder row
                    // cannot be used while important is true.
                    val enabled = !important

                    // remember(launcher) { ... }
                    composer.b0(-582_073_837)
                    val launcherChanged = composer.h(launcher)
                    var remembered = composer.P()
                    // A new MimeTypePicker is built and stored through m0 only when h(launcher)
                    // reports true or P() returns the c0.l_2.a marker. Otherwise the stored object
                    // is reused, so repeated calls with the same launcher keep the same action
                    // object.
                    if (launcherChanged || remembered == c0.l_2.a)
                    {
                        remembered = MimeTypePicker(launcher, 0)
                        composer.m0(remembered)
                    }
                    // The cast requires MimeTypePicker to be a () -> Unit. The p(false) that
                    // follows pairs with the b0 call above.
                    val action = remembered as () -> Unit
                    composer.p(false)

                    // Neither when expression has an else branch, so FolderStatus must stay
                    // exhaustive over FolderReady, FolderUnavailable and FolderUnset. A new status
                    // type has to be added to both expressions, or this will not compile.
                    val title: String =
                        when (folderStatus)
                        {
                            is FolderReady -> "Change backup folder"
                            is FolderUnavailable -> "Choose the folder again"
                            FolderUnset -> "Choose a backup folder"
                        }

                    // Ready and unavailable folders both show folderName; the unset case has no
                    // name to show.
                    val subtitle: String =
                        when (folderStatus)
                        {
                            is FolderReady -> "${folderStatus.folderName}  ·  Larkspur Labs Backups"
                            is FolderUnavailable -> "Larkspur Labs can no longer reach ${folderStatus.folderName}. Choose it again, or pick a different folder."
                            FolderUnset -> "Not set. Pick a folder you can get to from another device, such as one that syncs to Drive or Dropbox."
                        }

                    BackupScreens.BackupItem(
                        0,
                        folderIcon,
                        composer,
                        title,
                        subtitle,
                        action,
                        enabled
                    )
                }

                Unit
            }

            // In this case itemsHolder is the VersionInfo and folder is the button's click
            // callback.
            1 ->
            {
                val composer = p2 as c0.q_2
                val changed = (p3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.E())
                {
                    composer.V()
                }
                else
                {
                    val padding = 16f
                    val modifier = q0.o_2.a
                    val paddedModifier = A.e_2.x(modifier, padding)
                    val info = itemsHolder as VersionInfo
                    val onClick = folder as () -> Unit

                    // Column node
                    val columnPolicy = A.y_2.a(A.k_2.c, q0.c_2.s, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = q0.a_2.c(composer, paddedModifier)
                    val nodeFactory = Q0.f_2.b
                    // f0 opens the column. Next, k(nodeFactory) runs when S is true and p0 runs
                    // otherwise, and the setters that follow apply the measure policy, locals,
                    // hash and modifier. The column's matching p(true) comes only at the end of
                    // the branch, so the row, texts and button are all emitted between the two
                    // calls.
                    composer.f0()
                    if (composer.S)
                    {
                        composer.k(nodeFactory)
                    }
                    else
                    {
                        composer.p0()
                    }
                    val setMeasurePolicy = Q0.f_2.f
                    c0.r_2.y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = Q0.f_2.e
                    c0.r_2.y(composer, columnLocals, setLocals)
                    val setHash = Q0.f_2.g
                    c0.r_2.p(composer, columnHash, setHash)
                    val hashUpdate = Q0.f_2.h
                    c0.r_2.u(composer, hashUpdate)
                    val setModifier = Q0.f_2.d
                    c0.r_2.y(composer, columnModifier, setModifier)

                    // Row node holding the icon and the heading
                    val centerVertically = q0.c_2.q
                    // The row repeats the column's sequence with its own policy, built from
                    // q0.c_2.q. Its p(true) comes right after the heading, so only the icon, the
                    // 8-unit gap and the heading fall inside it.
                    val rowPolicy = A.M0.a(A.k_2.a, centerVertically, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = q0.a_2.c(composer, modifier)
                    composer.f0()
                    if (composer.S)
                    {
                        composer.k(nodeFactory)
                    }
                    else
                    {
                        composer.p0()
                    }
                    c0.r_2.y(composer, rowPolicy, setMeasurePolicy)
                    c0.r_2.y(composer, rowLocals, setLocals)
                    // Here the hash step goes through T_2.u, given the same hash, setter and
                    // update values that the column passed to c0.r_2.p and c0.r_2.u.
                    T_2.u(rowHash, composer, setHash, composer, hashUpdate)
                    c0.r_2.y(composer, rowModifier, setModifier)

                    // Icon and tint both follow important. true takes y2.r_2.K() and the a0_2
                    // field w; false takes F4.H_2.t() and the field a. Each tint read sits inside
                    // its own b0/p(false) pair with a distinct key.
                    val icon = if (important) y2.r_2.K() else F4.H_2.t()
                    val tint: Long
                    if (important)
                    {
                        composer.b0(1_332_579_659)
                        tint = (composer.j(Z.b0_2.a) as Z.a0_2).w
                        composer.p(false)
                    }
                    else
                    {
                        composer.b0(1_332_581_485)
                        tint = (composer.j(Z.b0_2.a) as Z.a0_2).a
                        composer.p(false)
                    }
                    m1_2.b(icon, null, A.S0.l(modifier, 28f), tint, composer, 432, 0)

                    val gap = 8f
                    A.e_2.g(composer, A.S0.p(modifier, gap))
                    val heading = if (important) "Important Update Available" else "Update Available"
                    val typographyLocal = P4_2.a
                    w4.b(
                        heading, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(typographyLocal) as O4_2).h, composer, 0, 0, 131070
                    )
                    composer.p(true)

                    A.e_2.g(composer, A.S0.f(modifier, gap))
                    w4.b(
                        "Version ${info.latestVersionName} (build ${info.latestVersionCode})",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )

                    composer.b0(-1_462_979_639)
                    // The size line appears only for a positive downloadSizeMb; 0.0, negatives and
                    // NaN skip it. For 12.345 the text is "Download size: 12.3 MB". "%.1f" formats
                    // with the default locale, so some locales show 12,3 instead. The b0/p(false)
                    // pair sits outside the if and runs whether or not the line is shown.
                    if (info.downloadSizeMb > 0.0)
                    {
                        w4.b(
                            "Download size: " + "%.1f".format(info.downloadSizeMb) + " MB",
                            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.j(typographyLocal) as O4_2).l, composer, 0, 0, 131070
                        )
                    }
                    composer.p(false)

                    A.e_2.g(composer, A.S0.f(modifier, 12f))
                    val buttonModifier = A.S0.d(modifier, 1.0f)
                    val buttonColors: Z.z_2
                    // For an important update, A_2.a builds the button colors from field w, the
                    // same color as the icon tint. Otherwise A_2.b builds them from the whole a0_2
                    // value.
                    if (important)
                    {
                        composer.b0(-1_462_965_749)
                        val contentPadding = Z.A_2.a
                        buttonColors = Z.A_2.a((composer.j(Z.b0_2.a) as Z.a0_2).w, composer)
                        composer.p(false)
                    }
                    else
                    {
                        composer.b0(-1_462_961_963)
                        val contentPadding = Z.A_2.a
                        buttonColors = Z.A_2.b(composer.j(Z.b0_2.a) as Z.a0_2)
                        composer.p(false)
                    }
                    // The button runs whatever callback the caller stored in folder. The p(true)
                    // after it pairs with the column's f0.
                    Y2_2.b(
                        onClick, buttonModifier, false, null, buttonColors, null, null, null,
                        ComposableSingletons.updateButtonContent, composer, 805_306_416, 492
                    )
                    composer.p(true)
                }

                Unit
            }

            else ->
            {
                // Every other caseIndex reads neither p1 nor p3 and has no change-flag check. It
                // passes itemsHolder, folder, important and the composer straight to I3_2.a.a.
                val composer = p2 as c0.q_2

                I3_2.a.a(
                    itemsHolder as y.j_2,
                    null,
                    folder as D3_2,
                    important,
                    0L,
                    composer,
                    196608
                )

                Unit
            }
        }
}
