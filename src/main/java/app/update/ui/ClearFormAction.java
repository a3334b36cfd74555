/*
 * Resets a restore form. It clears the restore cache for the captured context through
 * BackupImporter2, then sets the name and URL states to null, the notes state to an empty string
 * and the error state to null.
 */
package app.update.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.backup.BackupImporter2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFormAction implements Function0 {
    /**
     * kind only selects a switch case; both cases run identical steps, so any value behaves the
     * same.
     */
    public final int kind;
    public final Context context;
    public final MutableState nameState;
    public final MutableState urlState;
    public final MutableState notesState;
    public final MutableState errorState;

    public ClearFormAction(Context context, MutableState nameState, MutableState urlState, MutableState notesState, MutableState errorState, int kind) {
        super();
        this.kind = kind;
        this.context = context;
        this.nameState = nameState;
        this.urlState = urlState;
        this.notesState = notesState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState errorState = this.errorState;
        MutableState notesState = this.notesState;
        MutableState urlState = this.urlState;
        MutableState nameState = this.nameState;
        Context context = this.context;
        switch (kind) {
            case 0: {
                // The cache is cleared first; if that call throws, none of the four states
                // changes.
                BackupImporter2.clearRestoreCache(context);
                nameState.setValue(null);
                urlState.setValue(null);
                // Notes are reset to an empty string rather than null, so after a reset that state
                // holds a non-null String while name and URL hold null.
                notesState.setValue("");
                errorState.setValue(null);
                return unit;
            }
            default: {
                BackupImporter2.clearRestoreCache(context);
                nameState.setValue(null);
                urlState.setValue(null);
                notesState.setValue("");
                errorState.setValue(null);
                return unit;
            }
        }
    }
}
