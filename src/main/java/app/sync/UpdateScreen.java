/*
 * Builds the body of an update prompt as one padded column each time invoke runs. It shows a title
 * and message chosen by required, the version name and size, any release notes that pass a
 * version-code filter, and then one block chosen by the class of the value in downloadState. After
 * that block it may add an account-setup dialog from pendingError, an install-without-backup
 * warning from installMessage, and a dismiss action when the update is optional. The holders given
 * to the constructor are read again on every pass and handed to the action lambdas it creates.
 * Every b0 group opened while composing is closed by a matching p(false) before the column node
 * itself is closed.
 */
package app.sync;

import A.M_2;
import A.S0;
import A.e_2;
import A.y_2;

import Z.O4_2;
import Z.P4_2;
import Z.W2_2;
import Z.Y2_2;
import Z.w4;

import app.backup.AccountSetupNeeded;

import app.update.ui.ActionRunner;
import app.update.ui.PermissionRequestAction;
import app.update.ui.ProgressFraction;
import app.update.ui.ReleaseNoteComparator;
import app.update.ui.UpdateActionLauncher;

import android.content.Context;

import c0.T0;
import c0.U0_2;
import c0.l0_2;

import com.ellevel.app.data.update.ReleaseNote;
import com.ellevel.app.data.update.VersionInfo;

import components.ListContent;
import app.backup.ui.MultiActionLambda;

import dialogs.OrgRateWeekdayCheckbox;

import app.util.FileSizeFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import app.backup2.CancelledState;
import app.backup2.ChecksumMismatch;
import app.backup2.DownloadingState;
import app.backup2.ErrorState;
import app.backup2.InsufficientStorageState;
import app.backup2.SuccessState;
import app.backup2.UpdateFailureState;

public final class UpdateScreen implements y4.n_2 {
    /**
     * When true, the title and message switch to the required wording and the dismiss action at
     * the end is left out.
     */
    public final boolean required;
    public final VersionInfo versionInfo;
    public final CoroutineScope scope;
    public final Context context;
    public final y4.a_2 onDismiss;
    /**
     * Must hold a non-null String, because invoke calls length() on it to choose between the
     * backup progress block and the start action.
     */
    public final c0.X backupMessage;
    public final c0.X isBackingUp;
    /**
     * Handed only to PermissionRequestAction in the SuccessState branch.
     */
    public final c0.X stateHolder;
    /**
     * Its value is cast to UpdateFailureState, and that value's class picks the action block; a
     * class outside the handled set makes invoke throw.
     */
    public final T0 downloadState;
    /**
     * Holds a String or null; a non-null value adds the warning text and the install-anyway
     * action.
     */
    public final c0.X installMessage;
    /**
     * Holds an AccountSetupNeeded or null; a non-null value adds the dialog built by
     * OrgRateWeekdayCheckbox.show.
     */
    public final c0.X pendingError;

    /**
     * The parameter order differs from the field order: downloadState comes sixth, before
     * backupMessage, and stateHolder comes last, so callers must follow this list.
     */
    public UpdateScreen(boolean required, VersionInfo versionInfo, CoroutineScope scope, Context context, y4.a_2 onDismiss, c0.X downloadState, c0.X backupMessage, c0.X isBackingUp, c0.X installMessage, c0.X pendingError, c0.X stateHolder) {
        this.required = required;
        this.versionInfo = versionInfo;
        this.scope = scope;
        this.context = context;
        this.onDismiss = onDismiss;
        this.downloadState = downloadState;
        this.backupMessage = backupMessage;
        this.isBackingUp = isBackingUp;
        this.installMessage = installMessage;
        this.pendingError = pendingError;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        String progressText;
        c0.q_2 composer = (c0.q_2) composerObject;
        // Skip when nothing changed and the composer allows it
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            M_2 fillModifier = S0.c;
            q0.r_2 paddedModifier = e_2.x(fillModifier, 24);
            A.A_2 columnPolicy = y_2.a(A.k_2.e, q0.c_2.t, composer, 54);
            // The composer's T value is folded to an int with Long.hashCode and written onto the
            // node through setter g below.
            int compositeKeyHash = Long.hashCode(composer.T);
            l0_2 localMap = composer.l();
            q0.r_2 modifier = q0.a_2.c(composer, paddedModifier);
            Q0.e_2 nodeFactory = Q0.f_2.b;
            // Opens the column node. When composer.S is set the node is created from nodeFactory,
            // otherwise p0 is called; the p(true) at the end pairs with this opening, and all
            // children are emitted in between.
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            // These writes set the column policy, local map, key hash and modifier on the node;
            // they must come after the node is opened and before any child is emitted.
            c0.r_2.y(composer, columnPolicy, Q0.f_2.f);
            c0.r_2.y(composer, localMap, Q0.f_2.e);
            c0.r_2.p(composer, compositeKeyHash, Q0.f_2.g);
            c0.r_2.u(composer, Q0.f_2.h);
            c0.r_2.y(composer, modifier, Q0.f_2.d);
            // Read once into a local and reused for the title, the message and the final dismiss
            // check.
            boolean required = this.required;
            String title = required ? "Update Required" : "Update Available";
            U0_2 typography = P4_2.a;
            w4.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((O4_2) composer.j(typography)).e, composer, 0, 0, 131070);
            e_2.g(composer, S0.f(q0.o_2.a, 16));
            String message = required ? "This version of Acme Planner is no longer supported. Please update to continue." : "A new version of Acme Planner is available.";
            U0_2 colors = Z.b0_2.a;
            w4.b(message, null, ((Z.a0_2) composer.j(colors)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((O4_2) composer.j(typography)).j, composer, 0, 0, 131066);
            e_2.g(composer, S0.f(q0.o_2.a, 8));
            VersionInfo versionInfo = this.versionInfo;
            // For a version name N and a size of 38, this gives the text vN (38 MB).
            StringBuilder sb = new StringBuilder("v");
            sb.append(versionInfo.getLatestVersionName());
            sb.append(" (");
            sb.append(versionInfo.getDownloadSizeMb());
            sb.append(" MB)");
            w4.b(sb.toString(), null, ((Z.a0_2) composer.j(colors)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((O4_2) composer.j(typography)).k, composer, 0, 0, 131066);
            Iterable<ReleaseNote> releases = versionInfo.getReleases();
            // Keeps only the notes whose version code is greater than 2, in iteration order; codes
            // 1, 3 and 5 leave 3 and 5.
            ArrayList newerReleases = new ArrayList();
            Iterator it = releases.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((ReleaseNote) next).getVersionCode() > 2) {
                    newerReleases.add(next);
                }
            }
            // The filtered notes go to i4.o_2.U0 together with a ReleaseNoteComparator
            // instance, and only its result is listed.
            List sortedReleases = i4.o_2.U0(newerReleases, new ReleaseNoteComparator());
            // The group is opened and closed whether or not any notes remain, so the group
            // structure is the same on every pass. With no notes, nothing is emitted inside it,
            // not even the 12-unit gap.
            composer.b0(-1648731650);
            if (!sortedReleases.isEmpty()) {
                e_2.g(composer, S0.f(q0.o_2.a, 12));
                Y2_2.c(S0.d(q0.o_2.a, 1.0f), null, Y2_2.q(((Z.a0_2) composer.j(colors)).r, composer), null, null, k0.i.c(1559510382, new ListContent(1, sortedReleases), composer), composer, 196614, 26);
            }
            composer.p(false);
            e_2.g(composer, S0.f(q0.o_2.a, 24));
            // Read once per pass; the chain below tests its class in a fixed order, and at most
            // one branch runs.
            UpdateFailureState updateFailureState = (UpdateFailureState) this.downloadState.getValue();
            boolean ready = updateFailureState instanceof CancelledState;
            // This is the marker that composer.P() returns for a slot that has never been filled.
            // Each action lambda below is rebuilt when its slot holds this marker or one of its
            // keys reports a change; otherwise the stored one is reused, and new ones are stored
            // with m0.
            c0.e_2 empty = c0.l_2.a;
            CoroutineScope scope = this.scope;
            Context context = this.context;
            c0.X backupMessage = this.backupMessage;
            c0.X isBackingUp = this.isBackingUp;
            c0.X installMessage = this.installMessage;
            c0.X pendingError = this.pendingError;
            // A CancelledState leads to either backup progress or the start action, never both.
            if (ready) {
                composer.b0(429964904);
                // Backup progress is shown when backupMessage is non-empty or isBackingUp is true;
                // with an empty message and a false flag, the start action appears instead.
                if (((String) backupMessage.getValue()).length() > 0 || ((Boolean) isBackingUp.getValue()).booleanValue()) {
                    composer.b0(430464469);
                    W2_2.c(S0.d(q0.o_2.a, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                    e_2.g(composer, S0.f(q0.o_2.a, 8));
                    String backupText = (String) backupMessage.getValue();
                    // isBackingUp can be true before any message is set, and this fallback text
                    // covers that case.
                    if (backupText.length() == 0) {
                        backupText = "Getting ready to back up…";
                    }
                    w4.b(backupText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((O4_2) composer.j(typography)).l, composer, 0, 0, 131070);
                    e_2.g(composer, S0.f(q0.o_2.a, 4));
                    w4.b("Backing up before the update. Do not close the app.", null, ((Z.a0_2) composer.j(colors)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((O4_2) composer.j(typography)).l, composer, 6, 0, 131066);
                    composer.p(false);
                } else {
                    composer.b0(431413534);
                    composer.b0(-1648649383);
                    // The non-short-circuit | makes all three h calls run on every pass, so the
                    // sequence of calls into the composer stays fixed. Only scope, context and
                    // versionInfo are keys, so the other holders captured below never cause a
                    // rebuild.
                    boolean changed = composer.h(scope) | composer.h(context) | composer.h(versionInfo);
                    Object onStart = composer.P();
                    if (changed || onStart == empty) {
                        onStart = new OrgProfileEnqueueContinuation(scope, isBackingUp, context, versionInfo, installMessage, pendingError, backupMessage);
                        composer.m0(onStart);
                    }
                    composer.p(false);
                    Y2_2.b((y4.a_2) onStart, S0.d(q0.o_2.a, 1.0f), false, null, null, null, null, null, UpdateButtonLabels.startUpdateLabel, composer, 805306416, 508);
                    composer.p(false);
                }
                composer.p(false);
            } else if (updateFailureState instanceof DownloadingState) {
                composer.b0(431815821);
                DownloadingState downloading = (DownloadingState) updateFailureState;
                // percent may be null; in that case the lambda-less W2_2.c form, the same
                // call as in the backup block, is used instead of one driven by ProgressFraction.
                Integer percent = downloading.percent;
                double downloadedMb = downloading.downloadedMb;
                if (percent != null) {
                    composer.b0(432131401);
                    composer.b0(-1648625585);
                    // Keyed on percent alone, so a new ProgressFraction is built each time the
                    // percent moves, for example from 40 to 41.
                    boolean changed = composer.f(percent);
                    Object progress = composer.P();
                    if (changed || progress == empty) {
                        progress = new ProgressFraction(2, percent);
                        composer.m0(progress);
                    }
                    composer.p(false);
                    W2_2.b((y4.a_2) progress, S0.d(q0.o_2.a, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48);
                    composer.p(false);
                } else {
                    composer.b0(432348246);
                    W2_2.c(S0.d(q0.o_2.a, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                    composer.p(false);
                }
                e_2.g(composer, S0.f(q0.o_2.a, 8));
                Number totalMb = downloading.totalMb;
                // String.format uses the default locale, so the decimal separator may be a comma.
                // With 12.34 downloaded and 48 total this gives Downloading… 12.3 / 48.0 MB, and
                // with no total it gives Downloading… 12.3 MB.
                if (totalMb != null) {
                    Object[] formatArgs = {Double.valueOf(downloadedMb), Double.valueOf(totalMb.doubleValue())};
                    progressText = String.format("Downloading… %.1f / %.1f MB", Arrays.copyOf(formatArgs, formatArgs.length));
                } else {
                    Object[] formatArgs = {Double.valueOf(downloadedMb)};
                    progressText = String.format("Downloading… %.1f MB", Arrays.copyOf(formatArgs, formatArgs.length));
                }
                // Reads P4_2.a directly, which is the same value held in the typography local.
                w4.b(progressText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((O4_2) composer.j(P4_2.a)).l, composer, 0, 0, 131070);
                composer.p(false);
            } else if (updateFailureState instanceof SuccessState) {
                composer.b0(432935758);
                composer.b0(-1648600503);
                // Keyed on context and on the state object itself, so a different SuccessState
                // builds a new PermissionRequestAction that holds it.
                boolean changed = composer.h(context) | composer.f(updateFailureState);
                Object onInstall = composer.P();
                if (changed || onInstall == empty) {
                    onInstall = new PermissionRequestAction(context, (SuccessState) updateFailureState, this.stateHolder, 2);
                    composer.m0(onInstall);
                }
                composer.p(false);
                Y2_2.b((y4.a_2) onInstall, S0.d(q0.o_2.a, 1.0f), false, null, null, null, null, null, UpdateButtonLabels.installLabel, composer, 805306416, 508);
                composer.p(false);
            } else if (updateFailureState instanceof ChecksumMismatch) {
                // ChecksumMismatch and ErrorState differ only in their text, their label and the
                // int passed to UpdateActionLauncher: 3 here and 4 below.
                composer.b0(433521162);
                w4.b("Download verification failed. Please try again.", null, ((Z.a0_2) composer.j(colors)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((O4_2) composer.j(typography)).k, composer, 6, 0, 131066);
                e_2.g(composer, S0.f(q0.o_2.a, 8));
                composer.b0(-1648572128);
                boolean changed = composer.h(scope) | composer.h(context) | composer.h(versionInfo);
                Object onRetry = composer.P();
                if (changed || onRetry == empty) {
                    onRetry = new UpdateActionLauncher(scope, context, versionInfo, 3);
                    composer.m0(onRetry);
                }
                composer.p(false);
                Y2_2.b((y4.a_2) onRetry, S0.d(q0.o_2.a, 1.0f), false, null, null, null, null, null, UpdateButtonLabels.retryVerificationLabel, composer, 805306416, 508);
                composer.p(false);
            } else if (updateFailureState instanceof InsufficientStorageState) {
                composer.b0(434482596);
                InsufficientStorageState storage = (InsufficientStorageState) updateFailureState;
                // Both byte counts pass through FileSizeFormatter.formatSize before they are joined into
                // one sentence.
                w4.b("Not enough storage to download the update. You need about " + FileSizeFormatter.formatSize(storage.requiredBytes) + " free and have " + FileSizeFormatter.formatSize(storage.availableBytes) + ".", null, ((Z.a0_2) composer.j(colors)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((O4_2) composer.j(typography)).k, composer, 0, 0, 131066);
                e_2.g(composer, S0.f(q0.o_2.a, 8));
                composer.b0(-1648527106);
                // Only context is a key, since ActionRunner receives nothing else that can change.
                boolean changed = composer.h(context);
                Object onManageStorage = composer.P();
                if (changed || onManageStorage == empty) {
                    onManageStorage = new ActionRunner(context, 7);
                    composer.m0(onManageStorage);
                }
                composer.p(false);
                Y2_2.b((y4.a_2) onManageStorage, S0.d(q0.o_2.a, 1.0f), false, null, null, null, null, null, UpdateButtonLabels.storageSettingsLabel, composer, 805306416, 508);
                composer.p(false);
            } else if (updateFailureState instanceof ErrorState) {
                composer.b0(435646832);
                w4.b("Download failed. Check your connection and try again.", null, ((Z.a0_2) composer.j(colors)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((O4_2) composer.j(typography)).k, composer, 6, 0, 131066);
                e_2.g(composer, S0.f(q0.o_2.a, 8));
                composer.b0(-1648503372);
                boolean changed = composer.h(scope) | composer.h(context) | composer.h(versionInfo);
                Object onRetry = composer.P();
                if (changed || onRetry == empty) {
                    onRetry = new UpdateActionLauncher(scope, context, versionInfo, 4);
                    composer.m0(onRetry);
                }
                composer.p(false);
                Y2_2.b((y4.a_2) onRetry, S0.d(q0.o_2.a, 1.0f), false, null, null, null, null, null, UpdateButtonLabels.retryDownloadLabel, composer, 805306416, 508);
                composer.p(false);
            } else {
                // Any other state class opens and closes an empty group, which keeps the groups
                // balanced, and then throws S3.K_2, ending this pass.
                composer.b0(-1648696415);
                composer.p(false);
                throw new S3.K_2();
            }
            // Checked after the state block whichever branch ran, so the dialog can appear
            // alongside any of them.
            AccountSetupNeeded accountSetupNeeded = (AccountSetupNeeded) pendingError.getValue();
            composer.b0(-1648487827);
            if (accountSetupNeeded != null) {
                e_2.g(composer, S0.f(q0.o_2.a, 16));
                composer.b0(525500320);
                boolean changed = composer.h(scope) | composer.h(context) | composer.h(versionInfo);
                Object onConfirm = composer.P();
                if (changed || onConfirm == empty) {
                    // Same class as the start action, but built with pendingError first and kept
                    // in its own slot with the same three keys.
                    onConfirm = new OrgProfileEnqueueContinuation(pendingError, scope, isBackingUp, context, versionInfo, installMessage, backupMessage);
                    composer.m0(onConfirm);
                }
                composer.p(false);
                OrgRateWeekdayCheckbox.show(accountSetupNeeded, (y4.a_2) onConfirm, composer, 0);
            }
            composer.p(false);
            String installText = (String) installMessage.getValue();
            composer.b0(-1648473182);
            // When the value is null nothing is shown, yet the group is still opened and closed.
            if (installText != null) {
                e_2.g(composer, S0.f(q0.o_2.a, 16));
                w4.b(installText, null, ((Z.a0_2) composer.j(colors)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((O4_2) composer.j(typography)).k, composer, 0, 0, 131066);
                e_2.g(composer, S0.f(q0.o_2.a, 8));
                w4.b("Installing without a backup means a problem during the update would leave nothing to restore from.", null, ((Z.a0_2) composer.j(colors)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((O4_2) composer.j(typography)).l, composer, 6, 0, 131066);
                e_2.g(composer, S0.f(q0.o_2.a, 8));
                composer.b0(525539068);
                boolean changed = composer.h(scope) | composer.h(context) | composer.h(versionInfo);
                Object onInstallAnyway = composer.P();
                if (changed || onInstallAnyway == empty) {
                    // MultiActionLambda also receives installMessage, which is not one of its
                    // keys.
                    onInstallAnyway = new MultiActionLambda(scope, installMessage, context, versionInfo);
                    composer.m0(onInstallAnyway);
                }
                composer.p(false);
                Y2_2.p((y4.a_2) onInstallAnyway, null, false, null, null, null, UpdateButtonLabels.installWithoutBackupLabel, composer, 805306368, 510);
            }
            composer.p(false);
            composer.b0(-1648433829);
            // onDismiss is passed straight through without being remembered, since it is a final
            // field of this instance.
            if (!required) {
                e_2.g(composer, S0.f(q0.o_2.a, 12));
                Y2_2.p(this.onDismiss, null, false, null, null, null, UpdateButtonLabels.dismissLabel, composer, 805306368, 510);
            }
            composer.p(false);
            // Closes the column node with true, after every inner b0 group has been closed with
            // false.
            composer.p(true);
        }
        // Every path that does not throw returns this same h4.G_2.a value.
        return h4.G_2.a;
    }
}
