/*
 * Composable body that shows MathUtils.AccountSetupDialog with the captured dialog state and
 * dismiss action. Both tag branches make the same call, so the tag does not change the output. The
 * second argument is unboxed, so it must be an Integer, and r_2.B(1) is passed instead of its
 * value.
 */
package app.update.ui;

import app.backup.AccountSetupNeeded;

import app.setup.MathUtils;

import c0.q_2;
import c0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShowDialogContent implements Function2 {
    public final int tag;
    public final AccountSetupNeeded dialogState;
    public final Function0 onDismiss;

    public ShowDialogContent(AccountSetupNeeded s, Function0 action, int i, int i2) {
        this.tag = i2;
        this.dialogState = s;
        this.onDismiss = action;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int n = this.tag;
        q_2 composer = (q_2) a;
        ((Integer) b).intValue();
        Unit u = Unit.INSTANCE;
        switch (n) {
            case 0:
                MathUtils.AccountSetupDialog(this.dialogState, this.onDismiss, composer, r_2.B(1));
                return u;
            default:
                MathUtils.AccountSetupDialog(this.dialogState, this.onDismiss, composer, r_2.B(1));
                return u;
        }
    }
}
