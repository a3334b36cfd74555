/*
 * Starts installing the file held by a SuccessState and records when the launch reports ready. It
 * calls BackupStore.launchInstall with the captured context and stateHolder.file, and sets
 * grantedState to true only if the result equals ReadyState.INSTANCE. UpdateScreenContent builds
 * it with its showDialog state, so a ready result is what opens the install dialog there.
 */
package app.update.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.backup2.BackupStore;
import app.backup2.ReadyState;
import app.backup2.SuccessState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements y4.a_2 {
    /**
     * kind only picks a switch case; all cases run the same steps, so any value behaves
     * identically.
     */
    public final int kind;
    public final Context context;
    public final SuccessState stateHolder;
    public final MutableState grantedState;

    public PermissionRequestAction(Context context, SuccessState stateHolder, MutableState grantedState, int kind) {
        super();
        this.kind = kind;
        this.context = context;
        this.stateHolder = stateHolder;
        this.grantedState = grantedState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ReadyState a = ReadyState.INSTANCE;
        MutableState grantedState = this.grantedState;
        SuccessState stateHolder = this.stateHolder;
        Context context = this.context;
        switch (kind) {
            case 0: {
                // Any other result leaves grantedState unchanged. This action never sets it back
                // to false, so repeated taps can only keep it true.
                if (BackupStore.launchInstall(context, stateHolder.file).equals(a)) {
                    grantedState.setValue(Boolean.TRUE);
                    return unit;
                }
                return unit;
            }
            case 1: {
                if (BackupStore.launchInstall(context, stateHolder.file).equals(a)) {
                    grantedState.setValue(Boolean.TRUE);
                    return unit;
                }
                return unit;
            }
            default: {
                if (BackupStore.launchInstall(context, stateHolder.file).equals(a)) {
                    grantedState.setValue(Boolean.TRUE);
                    return unit;
                }
                return unit;
            }
        }
    }
}
