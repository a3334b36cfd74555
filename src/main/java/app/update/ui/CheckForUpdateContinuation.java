/*
 * Continuation frame for UpdateScreenKt.performBackupAndInstall. invokeSuspend records the resumed
 * value, sets the top bit of label, and re-enters performBackupAndInstall with four nulls and this
 * frame.
 */
package app.update.ui;

import android.content.Context;

import com.ellevel.app.data.update.VersionInfo;

import app.dialog.DialogState;
import app.update.ui2.UpdateScreenKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckForUpdateContinuation extends ContinuationImpl {
    /**
     * This class never assigns these fields. They stay null unless code holding the frame stores
     * values in them.
     */
    public Object owner;
    public DialogState dialogState;
    public Context context;
    public VersionInfo versionInfo;
    public Object result;
    public int label;

    public CheckForUpdateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UpdateScreenKt.performBackupAndInstall(null, null, null, null, this);
    }
}
