/*
 * Composes a recovery screen for problems after an update. It lays out a padded column with an
 * icon and a title and message chosen by hasVersionMismatch, then a section specific to that
 * branch, then retry and skip buttons. On a version mismatch it starts BackupLoader to fill a
 * VersionInfo state, observes BackupStore.downloadState and shows one button or message per
 * UpdateFailureState subtype, wiring StartDownloadAction, PermissionRequestAction and
 * StorageSettingsAction. Otherwise it shows RecoveryOptions and one card per pending snapshot.
 * Callbacks and formatted values are cached in composer slots and rebuilt only when the inputs
 * they capture change.
 */
package app.update.ui;

import A.S0;

import app.backup.ui.ActionDispatcher;
import app.backup.ui.BackupLoader;

import app.backup2.BackupStore;
import app.backup2.CancelledState;
import app.backup2.ChecksumMismatch;
import app.backup2.DownloadingState;
import app.backup2.ErrorState;
import app.backup2.InsufficientStorageState;
import app.backup2.SnapshotInfo;
import app.backup2.SuccessState;
import app.backup2.UpdateFailureState;

import app.common.StateActions;
import app.dialogs.InstallDialogKt;
import app.util.FileSizeFormatter;

import Z.W2_2;
import Z.Y2_2;
import Z.m1_2;
import Z.t0_2;
import Z.w4;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c0.l0_2;

import com.ellevel.app.data.update.VersionInfo;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import u.y0_2;

public final class UpdateScreenContent implements Function2 {
    public final y0_2 modifier;
    /**
     * Chooses the whole layout. True shows the mismatch text and the update-download section;
     * false shows recovery options and, if there are any, the restore cards.
     */
    public final boolean hasVersionMismatch;
    public final Function0 onBack;
    /**
     * Restorable snapshots, iterated as SnapshotInfo. An empty list hides the restore prompt and
     * all cards.
     */
    public final List pendingItems;
    public final String backupLabel;
    public final Function0 onRetry;
    public final Function0 onSkip;
    public final y4.k_2 onConfirm;
    /**
     * Read as a Boolean: while it holds true, the retry button is disabled. The same state is
     * handed to every SnapshotCardContent.
     */
    public final MutableState versionState;

    public UpdateScreenContent(y0_2 modifier, boolean hasVersionMismatch, Function0 onBack, List pendingItems, String backupLabel, Function0 onRetry, Function0 onSkip, y4.k_2 onConfirm, MutableState versionState) {
        super();
        this.modifier = modifier;
        this.hasVersionMismatch = hasVersionMismatch;
        this.onBack = onBack;
        this.pendingItems = pendingItems;
        this.backupLabel = backupLabel;
        this.onRetry = onRetry;
        this.onSkip = onSkip;
        this.onConfirm = onConfirm;
        this.versionState = versionState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        c0.q_2 composer = (c0.q_2) p1;
        // Only the low two bits of the second argument are examined. When they equal 2 and
        // composer.E() returns true, composer.V() is called and the body returns Unit without
        // emitting any content.
        int dirty = ((Number) p2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (dirty == 2 && composer.E()) {
            composer.V();
            return unit;
        }
        q0.r_2 scrollModifier = u.n_2.u(S0.c, modifier, false, 14);
        // 24 serves as both the outer padding and the large gap between sections, so changing it
        // moves both.
        float padding = 24;
        q0.r_2 paddedModifier = A.e_2.x(scrollModifier, padding);
        q0.h_2 alignment = q0.c_2.t;
        A.A_2 measurePolicy = A.y_2.a(A.k_2.c, alignment, composer, 48);
        int hashCode = Long.hashCode(composer.T);
        l0_2 localMap = composer.l();
        q0.r_2 materialized = q0.a_2.c(composer, paddedModifier);
        Q0.e_2 nodeFactory = Q0.f_2.b;
        // Opens the column node that all later content is emitted into. A new node comes from
        // nodeFactory when composer.S is set; otherwise composer.p0() is called. The measure
        // policy, locals, hash and modifier are then written to it, and the matching close is
        // composer.p(true) at the very end.
        composer.f0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.p0();
        }
        c0.r_2.y(composer, measurePolicy, Q0.f_2.f);
        c0.r_2.y(composer, localMap, Q0.f_2.e);
        c0.r_2.p(composer, hashCode, Q0.f_2.g);
        c0.r_2.u(composer, Q0.f_2.h);
        c0.r_2.y(composer, materialized, Q0.f_2.d);
        q0.o_2 base = q0.o_2.a;
        A.e_2.g(composer, S0.f(base, 48));
        m1_2.b(y2.r_2.K(), null, S0.l(base, 64), t0_2.a(composer).w, composer, 432, 0);
        A.e_2.g(composer, S0.f(base, padding));
        boolean versionMismatch = hasVersionMismatch;
        // Title and message both come from the same flag, so they always agree with the layout
        // branch taken.
        String title = versionMismatch ? "App version mismatch" : "Something went wrong";
        b1.N_2 titleStyle = t0_2.b(composer).f;
        w4.b(title, null, 0L, 0L, null, f1.s_2.n, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
        float smallGap = 8;
        A.e_2.g(composer, S0.f(base, smallGap));
        String message = versionMismatch
                ? "Your data was saved with a newer version of Demo App than the one currently installed. This can happen if the app was rolled back by a system update. Your data is safe \u2014 update the app to the latest version to continue."
                : "There was a problem after the last update. Your data may not have migrated correctly.";
        b1.N_2 bodyStyle = t0_2.b(composer).j;
        w4.b(message, S0.d(base, 1.0F), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131068);
        // This group is opened whether or not there is a mismatch and is closed right after the
        // mismatch block, so the calls stay balanced on both paths. The same holds for each b0 and
        // p(false) pair below.
        composer.b0(1846155881);
        // Sentinel for a slot that has not been filled yet. Each cached value below is created
        // only when its slot equals this sentinel or its inputs have changed.
        c0.e_2 empty = c0.l_2.a;
        if (versionMismatch) {
            A.e_2.g(composer, S0.f(base, padding));
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            // The coroutine scope is created once and kept in the slot, so the download actions
            // built later share it across recompositions.
            Object scopeValue = composer.P();
            if (scopeValue == empty) {
                scopeValue = c0.J_2.h(composer);
                composer.m0(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            composer.b0(1846211029);
            Object versionValue = composer.P();
            if (versionValue == empty) {
                // Starts as null and is passed to BackupLoader. Nothing in this method writes it,
                // so the version line and download buttons wait until it becomes non-null.
                versionValue = c0.r_2.r(null);
                composer.m0(versionValue);
            }
            MutableState versionInfoState = (MutableState) versionValue;
            composer.p(false);
            composer.b0(1846213834);
            // The loader is rebuilt only when the context changes, and is then passed with Unit to
            // c0.J_2.e.
            boolean contextChanged = composer.h(context);
            Object loaderValue = composer.P();
            if (contextChanged || loaderValue == empty) {
                loaderValue = new BackupLoader(context, versionInfoState, null);
                composer.m0(loaderValue);
            }
            Function2 loader = (Function2) loaderValue;
            composer.p(false);
            c0.J_2.e(composer, unit, loader);
            // Download progress comes from the shared BackupStore.downloadState, which is read
            // below to choose exactly one button or message.
            State downloadState = c0.r_2.g(BackupStore.downloadState, composer);
            composer.b0(1846225128);
            Object dialogValue = composer.P();
            if (dialogValue == empty) {
                // Starts false. PermissionRequestAction sets it true when an install launch
                // returns ReadyState, and while it is true the install dialog is composed with a
                // StateActions callback built from this state.
                dialogValue = c0.r_2.r(Boolean.FALSE);
                composer.m0(dialogValue);
            }
            MutableState showDialog = (MutableState) dialogValue;
            composer.p(false);
            composer.b0(1846226863);
            if ((Boolean) showDialog.getValue()) {
                composer.b0(1846229479);
                Object dismissValue = composer.P();
                if (dismissValue == empty) {
                    dismissValue = new StateActions(showDialog, 25);
                    composer.m0(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.p(false);
                InstallDialogKt.InstallDialog(onDismiss, composer, 6);
            }
            composer.p(false);
            VersionInfo versionInfo = (VersionInfo) versionInfoState.getValue();
            if (versionInfo != null) {
                composer.b0(1398804301);
                // Example: latest version name 2.3.0 and size 14 give v2.3.0 (14 MB).
                String versionText = "v" + versionInfo.getLatestVersionName() + " (" + versionInfo.getDownloadSizeMb() + " MB)";
                b1.N_2 labelStyle = t0_2.b(composer).k;
                w4.b(versionText, null, t0_2.a(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                A.e_2.g(composer, S0.f(base, 12));
                // Each state subtype gets one branch in its own keyed group. A null state, or any
                // type other than the six listed, reaches the NoWhenBranchMatchedException at the
                // end.
                UpdateFailureState state = (UpdateFailureState) downloadState.getValue();
                if (state instanceof CancelledState) {
                    composer.b0(1399104753);
                    composer.b0(1846250047);
                    // Bitwise | is used rather than || so that all three composer.h calls run on
                    // every pass. The action is rebuilt when the scope, context or version
                    // changes. StartDownloadAction kind 0 is used here, 1 after a checksum
                    // mismatch and 2 after an error.
                    boolean changed = composer.h(scope) | composer.h(context) | composer.h(versionInfo);
                    Object actionValue = composer.P();
                    if (changed || actionValue == empty) {
                        actionValue = new UpdateActionLauncher(scope, context, versionInfo, 0);
                        composer.m0(actionValue);
                    }
                    Function0 action = (Function0) actionValue;
                    composer.p(false);
                    Y2_2.b(action, S0.d(base, 1.0F), false, null, null, null, null, null, SettingsKeys.keyA, composer, 805306416, 508);
                    composer.p(false);
                } else if (state instanceof DownloadingState) {
                    composer.b0(1399526880);
                    DownloadingState downloading = (DownloadingState) state;
                    double downloadedMb = downloading.downloadedMb;
                    Integer percent = downloading.percent;
                    // With a known percent, a determinate indicator is drawn from a
                    // ProgressFraction that is rebuilt only when the percent changes. With no
                    // percent, the indeterminate indicator is used instead.
                    if (percent != null) {
                        composer.b0(1399600102);
                        composer.b0(1846265780);
                        boolean percentChanged = composer.f(percent);
                        Object progressValue = composer.P();
                        if (percentChanged || progressValue == empty) {
                            progressValue = new ProgressFraction(0, percent);
                            composer.m0(progressValue);
                        }
                        Function0 progress = (Function0) progressValue;
                        composer.p(false);
                        W2_2.b(progress, S0.d(base, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48);
                        composer.p(false);
                    } else {
                        // Size unknown: show an indeterminate indicator
                        composer.b0(1399754017);
                        W2_2.c(S0.d(base, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                        composer.p(false);
                    }
                    A.e_2.g(composer, S0.f(base, smallGap));
                    Number totalMb = downloading.totalMb;
                    String progressText;
                    // Formatted with the default locale to one decimal each: 3.25 of 10 MB gives
                    // Downloading… 3.3 / 10.0 MB. Without a total, only the downloaded amount is
                    // shown, such as Downloading… 3.3 MB.
                    if (totalMb != null) {
                        Object[] args = new Object[2];
                        double total = totalMb.doubleValue();
                        args[0] = downloadedMb;
                        args[1] = total;
                        progressText = String.format("Downloading\u2026 %.1f / %.1f MB", Arrays.copyOf(args, 2));
                    } else {
                        progressText = String.format("Downloading\u2026 %.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(downloadedMb)}, 1));
                    }
                    w4.b(progressText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, t0_2.b(composer).l, composer, 0, 0, 131070);
                    composer.p(false);
                } else if (state instanceof SuccessState) {
                    composer.b0(1400416177);
                    composer.b0(1846292362);
                    // Keyed on the state itself, so a new SuccessState with a different file gets
                    // a fresh action. showDialog is passed in so that a ready install opens the
                    // dialog above.
                    boolean changed = composer.h(context) | composer.f(state);
                    Object actionValue = composer.P();
                    if (changed || actionValue == empty) {
                        actionValue = new PermissionRequestAction(context, (SuccessState) state, showDialog, 0);
                        composer.m0(actionValue);
                    }
                    Function0 action = (Function0) actionValue;
                    composer.p(false);
                    Y2_2.b(action, S0.d(base, 1.0F), false, null, null, null, null, null, SettingsKeys.keyB, composer, 805306416, 508);
                    composer.p(false);
                } else if (state instanceof ChecksumMismatch) {
                    composer.b0(1401026226);
                    w4.b("Download verification failed. Please try again.", null, t0_2.a(composer).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, t0_2.b(composer).k, composer, 6, 0, 131066);
                    A.e_2.g(composer, S0.f(base, smallGap));
                    composer.b0(1846323020);
                    boolean changed = composer.h(scope) | composer.h(context) | composer.h(versionInfo);
                    Object actionValue = composer.P();
                    if (changed || actionValue == empty) {
                        actionValue = new UpdateActionLauncher(scope, context, versionInfo, 1);
                        composer.m0(actionValue);
                    }
                    Function0 action = (Function0) actionValue;
                    composer.p(false);
                    Y2_2.b(action, S0.d(base, 1.0F), false, null, null, null, null, null, SettingsKeys.keyC, composer, 805306416, 508);
                    composer.p(false);
                } else if (state instanceof InsufficientStorageState) {
                    composer.b0(1401822399);
                    InsufficientStorageState insufficientStorage = (InsufficientStorageState) state;
                    // Both byte counts go through FileSizeFormatter.formatSize, so the message
                    // shows required and available space in the same format.
                    w4.b(A.F_2.p("Not enough storage to download the update. You need about ", FileSizeFormatter.formatSize(insufficientStorage.requiredBytes),
                            " free and have ", FileSizeFormatter.formatSize(insufficientStorage.availableBytes), "."), null, t0_2.a(composer).w, 0L, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, t0_2.b(composer).k, composer, 0, 0, 131066);
                    A.e_2.g(composer, S0.f(base, smallGap));
                    composer.b0(1846354899);
                    boolean changed = composer.h(context);
                    Object actionValue = composer.P();
                    if (changed || actionValue == empty) {
                        // Only the context is captured, so this action is rebuilt solely when the
                        // context changes.
                        actionValue = new ActionRunner(context, 0);
                        composer.m0(actionValue);
                    }
                    Function0 action = (Function0) actionValue;
                    composer.p(false);
                    Y2_2.b(action, S0.d(base, 1.0F), false, null, null, null, null, null, SettingsKeys.keyD, composer, 805306416, 508);
                    composer.p(false);
                } else {
                    if (!(state instanceof ErrorState)) {
                        composer.b0(1846248652);
                        composer.p(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.b0(1402804665);
                    w4.b("Download failed. Check your connection and try again.", null, t0_2.a(composer).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, t0_2.b(composer).k, composer, 6, 0, 131066);
                    A.e_2.g(composer, S0.f(base, smallGap));
                    composer.b0(1846380575);
                    boolean changed = composer.h(scope) | composer.h(context) | composer.h(versionInfo);
                    Object actionValue = composer.P();
                    if (changed || actionValue == empty) {
                        actionValue = new UpdateActionLauncher(scope, context, versionInfo, 2);
                        composer.m0(actionValue);
                    }
                    Function0 action = (Function0) actionValue;
                    composer.p(false);
                    Y2_2.b(action, S0.d(base, 1.0F), false, null, null, null, null, null, SettingsKeys.keyE, composer, 805306416, 508);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                // While versionInfo is null, for any reason, only this message is shown, with no
                // download or details button.
                composer.b0(1403516735);
                b1.N_2 labelStyle = t0_2.b(composer).k;
                w4.b("Couldn't reach the update server. Connect to the internet, then close the app and open it again.", null, t0_2.a(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                composer.p(false);
            }
            // Once version info is known, the details button appears under every download state.
            // ActionDispatcher is built with kind 9, the version and the context.
            if (versionInfo != null) {
                A.e_2.g(composer, S0.f(base, smallGap));
                composer.b0(1846421379);
                boolean changed = composer.h(versionInfo) | composer.h(context);
                Object actionValue = composer.P();
                if (changed || actionValue == empty) {
                    actionValue = new ActionDispatcher(9, versionInfo, context);
                    composer.m0(actionValue);
                }
                Function0 action = (Function0) actionValue;
                composer.p(false);
                Y2_2.p(action, S0.d(base, 1.0F), false, null, null, null, SettingsKeys.keyF, composer, 805306416, 508);
            }
        }
        composer.p(false);
        composer.b0(1846462238);
        // Recovery options and the restore list appear only on the non-mismatch path.
        if (!versionMismatch) {
            A.e_2.g(composer, S0.f(base, padding));
            BackupRestoreScreenKt.restoreScreen(onBack, composer, 0);
        }
        composer.p(false);
        composer.b0(1846471209);
        MutableState m = this.versionState;
        List items = this.pendingItems;
        // An empty pending list skips the prompt, the label and all cards.
        if (!versionMismatch && !items.isEmpty()) {
            A.e_2.g(composer, S0.f(base, padding));
            b1.N_2 promptStyle = t0_2.b(composer).k;
            q0.r_2 promptModifier = S0.d(base, 1.0F);
            w4.b("Would you like to restore your data from before the update?", promptModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, promptStyle, composer, 54, 0, 131068);
            composer.b0(1846487965);
            // The optional backup label is shown once above the cards and is also passed to each
            // card; null omits the line.
            String s = backupLabel;
            if (s != null) {
                A.e_2.g(composer, S0.f(base, 12));
                b1.N_2 labelStyle = t0_2.b(composer).k;
                long color = t0_2.a(composer).w;
                w4.b(s, S0.d(base, 1.0F), color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);
            }
            composer.p(false);
            A.e_2.g(composer, S0.f(base, 16));
            for (SnapshotInfo snapshotInfo : (Iterable<SnapshotInfo>) items) {
                long sizeBytes = snapshotInfo.getSizeBytes();
                long createdAt = snapshotInfo.getTakenAtMillis();
                // Binary megabytes: 5,242,880 bytes give 5.0. The value is passed to the card
                // unrounded.
                double sizeMb = sizeBytes / 1.048576E06;
                composer.b0(-1327131818);
                // Every item opens a group with the same key. Its formatted date is cached and
                // recomputed only when its createdAt changes.
                boolean createdAtChanged = composer.e(createdAt);
                Object dateValue = composer.P();
                if (createdAtChanged || dateValue == empty) {
                    // The pattern gives an abbreviated month, the day, the year, the word at, and
                    // a 12-hour time with its marker, using the default locale and time zone.
                    dateValue = new SimpleDateFormat("MMM d, yyyy 'at' h:mm a", Locale.getDefault()).format(new Date(createdAt));
                    composer.m0(dateValue);
                }
                String formattedDate = (String) dateValue;
                composer.p(false);
                // Each card's content is a SnapshotCardContent holding onConfirm, the item, the
                // label, the date text, the size and versionState.
                Y2_2.m(A.e_2.z(S0.d(base, 1.0F), 0.0F, 4, 1), null, null, null, null,
                        k0.i.c(624038732, new SavedBackupCard(onConfirm, snapshotInfo, s, formattedDate, sizeMb, m).getContent(), composer), composer, 196614);
            }
        }
        composer.p(false);
        A.e_2.g(composer, S0.f(base, 32));
        q0.r_2 retryModifier = S0.d(base, 1.0F);
        // Retry is disabled while versionState holds true; the skip button below is not tied to
        // that state.
        boolean enabled = !(Boolean) m.getValue();
        k0.d_2 retryLabel = SettingsKeys.keyG;
        Y2_2.l(onRetry, retryModifier, enabled, null, null, null, null, retryLabel, composer, 805306416, 504);
        A.e_2.g(composer, S0.f(base, smallGap));
        q0.r_2 skipModifier = S0.d(base, 1.0F);
        k0.d_2 skipLabel = SettingsKeys.keyH;
        Y2_2.p(onSkip, skipModifier, false, null, null, null, skipLabel, composer, 805306416, 508);
        // Closes the column node opened before the icon.
        composer.p(true);
        return unit;
    }
}
