/*
 * Two composable bodies chosen by tag. Tag 0 draws a Y2_2.b button that calls onConfirm, showing
 * UpdatePromptKeys.keyA as content. Its style comes from A_2.a with the theme's w color when
 * showTitle is true, and from A_2.b otherwise. Tag 1 draws Q_2.a with showTitle as its boolean
 * state and an e0_2 callback wrapping onConfirm. That callback is kept through composer.m0 and
 * rebuilt only when composer.f(onConfirm) is true or the stored slot is l_2.a. Both tags return
 * early after composer.V() when the low two bits equal 2 and composer.E() is true.
 */
package app.update.ui;

import A.H0_2;

import T.e0_2;

import Z.A_2;
import Z.Q_2;
import Z.Y2_2;
import Z.a0_2;
import Z.b0_2;
import Z.z_2;

import c0.l_2;
import c0.q_2;

import k0.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpdatePrompt implements Function2 {
    public final int tag;
    public final Function0 onConfirm;
    public final boolean showTitle;

    /**
     * The two constructors differ only in argument order. (action, boolean) gives tag 0, the
     * button, and (boolean, action) gives tag 1, Q_2.a, so swapping the arguments silently changes
     * the widget drawn.
     */
    public UpdatePrompt(Function0 action, boolean z) {
        this.tag = 0;
        this.onConfirm = action;
        this.showTitle = z;
    }

    public UpdatePrompt(boolean z, Function0 action) {
        this.tag = 1;
        this.showTitle = z;
        this.onConfirm = action;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        z_2 buttonStyle;
        int n = this.tag;
        q_2 composer = (q_2) a;
        Unit u = Unit.INSTANCE;
        switch (n) {
            case 0:
                if ((((Number) b).intValue() & 3) == 2) {
                    if (composer.E()) {
                        composer.V();
                        return u;
                    }
                }
                if (this.showTitle) {
                    composer.b0(-457642689);
                    H0_2 defaults = A_2.a;
                    // Both style branches read the same a0_2 from composer.j(b0_2.a). Only the
                    // true branch passes its w color and the composer to A_2.a.
                    buttonStyle = A_2.a(((a0_2)composer.j(b0_2.a)).w, composer);
                    composer.p(false);
                } else {
                    composer.b0(-457638903);
                    H0_2 defaults = A_2.a;
                    buttonStyle = A_2.b((a0_2)composer.j(b0_2.a));
                    composer.p(false);
                }

                d_2 content = UpdatePromptKeys.keyA;
                Y2_2.b(this.onConfirm, null, false, null, buttonStyle, null, null, null, content, composer, 805306368, 494);
                return u;
            default:
                if ((((Number) b).intValue() & 3) == 2) {
                    if (composer.E()) {
                        composer.V();
                        return u;
                    }
                }
                composer.b0(-644931915);
                Function0 onConfirm = this.onConfirm;
                // When composer.f returns false and a callback is already stored, the old e0_2 is
                // reused. A changed onConfirm is only picked up when f reports it.
                boolean f = composer.f(onConfirm);
                Object frame = composer.P();
                if (f || frame == l_2.a) {
                    e0_2 callback = new e0_2(10, onConfirm);

                    composer.m0(callback);
                    frame = callback;
                }

                Function1 onCheckedChange = (Function1) frame;
                composer.p(false);
                Q_2.a(this.showTitle, onCheckedChange, null, false, null, composer, 0);
                return u;
        }
    }
}
