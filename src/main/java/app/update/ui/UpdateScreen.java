/*
 * Composable body that shows MathUtils.AccountSetupDialog for the captured dialog state, with an
 * UpdateLaunchAction as its action. The action is built from the scope, the context and six state
 * holders, then stored through composer.m0. Later passes reuse the object from composer.P() unless
 * composer.h returns true for the scope or the context, or P() returns l_2.a.
 */
package app.update.ui;

import android.content.Context;

import c0.X;
import c0.l_2;
import c0.q_2;

import app.backup.AccountSetupNeeded;
import app.backup.ui.UpdateLaunchAction;
import app.setup.MathUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateScreen implements Function2 {
    public final CoroutineScope scope;
    public final Context context;
    public final X state0;
    public final X state1;
    public final X state2;
    public final X state3;
    public final AccountSetupNeeded dialogState;
    public final X state4;
    public final X state5;

    @Override
    public final Object invoke(Object a, Object b) {
        q_2 composer = (q_2) a;
        // When the low two bits of the int argument equal 2 and composer.E() returns true, only
        // composer.V() runs and no dialog is drawn.
        if ((((Number) b).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            composer.b0(-808430695);
            // The non-short-circuit | makes composer.h run for both the scope and the context on
            // every pass. Using || would skip the second call whenever the first returns true.
            boolean changed = composer.h(this.scope) | composer.h(this.context);
            Object frame = composer.P();
            if (changed || frame == l_2.a) {
                // Only the scope and the context are checked. The six captured state holders are
                // not, so an action kept from an earlier pass keeps its original holders even if
                // new ones are passed.
                UpdateLaunchAction collector = new UpdateLaunchAction(this.state0, this.state1, this.scope, this.state2, this.context, this.state3, this.state4, this.state5);
                composer.m0(collector);
                frame = collector;
            }

            Function0 action = (Function0)frame;
            // composer.p(false) follows composer.b0 on every path through this branch, whether the
            // action was rebuilt or reused. Keep the two paired when editing.
            composer.p(false);
            MathUtils.AccountSetupDialog(this.dialogState, action, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments map in order to state0 through state5.
     */
    public UpdateScreen(AccountSetupNeeded operations, CoroutineScope coroutineScope, Context context, X mutableState, X mutableState2, X mutableState3, X mutableState4, X mutableState5, X mutableState6) {
        this.dialogState = operations;
        this.scope = coroutineScope;
        this.context = context;
        this.state0 = mutableState;
        this.state1 = mutableState2;
        this.state2 = mutableState3;
        this.state3 = mutableState4;
        this.state4 = mutableState5;
        this.state5 = mutableState6;
    }
}
