/*
 * Function0 that calls RecoveryKeyUi.copyRecoveryKey with the stored Context and name, then
 * returns Unit. Both kind branches make the same call, so kind does not change the outcome.
 */
package app.backup.ui;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NamedContextAction implements Function0 {
    public final int kind;
    public final Context context;
    public final String name;


    public NamedContextAction(Context context, String name, int kind) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0x0:
                RecoveryKeyUi.copyRecoveryKey(this.context, this.name);
                break;
            default:
                RecoveryKeyUi.copyRecoveryKey(this.context, this.name);
                break;
        }
        return Unit.INSTANCE;
    }
}
