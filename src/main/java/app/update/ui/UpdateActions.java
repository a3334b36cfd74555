/*
 * Deferred update action that hands the screen's context, coroutine scope, version info and six
 * shared state holders to UpdateScreenKt.launchBackupAndUpdate when invoked. The tag picks the
 * path. Tags 0, 1 and 2 launch directly, and every other tag first calls BackupStore.prepare with
 * the same context. The first constructor always sets tag 3, so its instances prepare before
 * launching. All six holders share type X, so the argument order alone decides which field each
 * one fills.
 */
package app.update.ui;

import android.content.Context;

import c0.X;

import com.ellevel.app.data.update.VersionInfo;

import kotlinx.coroutines.CoroutineScope;

import app.update.ui2.UpdateScreenKt;
import app.backup2.BackupStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateActions implements Function0 {
    public final int tag;
    public final Context context;
    public final CoroutineScope scope;
    public final X settingsRequestTrigger;
    public final VersionInfo versionInfo;
    public final X installingUpdate;
    public final X updateError;
    public final X updateProgress;
    public final X updateProgressTotal;
    public final X updateJob;

    /**
     * Arguments map in order to updateProgress, updateProgressTotal, installingUpdate,
     * updateError, updateJob, settingsRequestTrigger. A swap still compiles because all six are X.
     */
    public UpdateActions(Context context, X mutableState, X mutableState2, X mutableState3, X mutableState4, X mutableState5, X mutableState6, VersionInfo versionInfo, CoroutineScope coroutineScope) {
        this.tag = 3;
        this.context = context;
        this.versionInfo = versionInfo;
        this.scope = coroutineScope;
        this.updateProgress = mutableState;
        this.updateProgressTotal = mutableState2;
        this.installingUpdate = mutableState3;
        this.updateError = mutableState4;
        this.updateJob = mutableState5;
        this.settingsRequestTrigger = mutableState6;
    }

    /**
     * The tag is taken as given. Only 0, 1 and 2 skip preparation, and any other value, including
     * 3 or a negative number, goes to the default branch.
     */
    public UpdateActions(VersionInfo versionInfo, CoroutineScope scope, X mutableState, X mutableState2, Context context, X mutableState3, X mutableState4, X mutableState5, X mutableState6, int d) {
        this.tag = d;
        this.versionInfo = versionInfo;
        this.scope = scope;
        this.updateProgress = mutableState;
        this.updateProgressTotal = mutableState2;
        this.context = context;
        this.installingUpdate = mutableState3;
        this.updateError = mutableState4;
        this.updateJob = mutableState5;
        this.settingsRequestTrigger = mutableState6;
    }

    @Override
    public final Object invoke() {
        int n = this.tag;
        Unit u = Unit.INSTANCE;
        switch (n) {
            case 0:
                UpdateScreenKt.launchBackupAndUpdate(this.context, this.updateProgress, this.updateProgressTotal, this.installingUpdate, this.updateError, this.updateJob, this.settingsRequestTrigger, this.versionInfo, this.scope);
                return u;
            case 1:
                UpdateScreenKt.launchBackupAndUpdate(this.context, this.updateProgress, this.updateProgressTotal, this.installingUpdate, this.updateError, this.updateJob, this.settingsRequestTrigger, this.versionInfo, this.scope);
                return u;
            case 2:
                UpdateScreenKt.launchBackupAndUpdate(this.context, this.updateProgress, this.updateProgressTotal, this.installingUpdate, this.updateError, this.updateJob, this.settingsRequestTrigger, this.versionInfo, this.scope);
                return u;
            default:
                BackupStore backupStore = BackupStore.INSTANCE;
                // prepare runs on the calling thread before the launch call. If it throws,
                // launchBackupAndUpdate is never reached.
                BackupStore.prepare(this.context);
                UpdateScreenKt.launchBackupAndUpdate(this.context, this.updateProgress, this.updateProgressTotal, this.installingUpdate, this.updateError, this.updateJob, this.settingsRequestTrigger, this.versionInfo, this.scope);
                return u;
        }
    }
}
