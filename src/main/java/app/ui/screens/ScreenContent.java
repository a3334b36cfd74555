/*
 * Holds four composable bodies chosen by kind, each given one action. Kind 0 draws a padded row
 * with an icon, the session-expired message and a button using TextStyles.headlineStyle. Kind 1
 * and the default kind draw only a button whose content is GuideKeys.buttonLabel or
 * SyncIcons.icon. Kind 2 wraps the action in a remembered SyncOutboxDrainerCompanion before using
 * it as the click handler.
 */
package app.ui.screens;

import A.M0;
import A.O0_2;
import A.S0;
import A.t0_2;

import Z.O4_2;
import Z.P4_2;
import Z.Y2_2;
import Z.m1_2;
import Z.w4;

import app.backup.ui.SyncOutboxDrainerCompanion;
import app.ui.guide.GuideKeys;
import app.ui.icons.Icons;
import app.ui.sync.SyncIcons;

import c0.U0_2;

/** Composable bodies that call the given action; kind selects which one. */
public final class ScreenContent implements y4.n_2 {

    public final int kind;
    public final y4.a_2 action;

    public ScreenContent(int kind, y4.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) composerObject;
                // The body is skipped when the changed bits masked by 3 equal 2 and composer.E()
                // holds. For example, changed 2 or 6 can skip, while changed 0 or 3 always draws.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    float horizontal = 16;
                    float vertical = 10;
                    q0.o_2 companion = q0.o_2.a;
                    // The row is padded 16 horizontally and 10 vertically, and its children are
                    // centred vertically through q0.c_2.q.
                    q0.r_2 padded = A.e_2.y(companion, horizontal, vertical);
                    q0.i centerVertically = q0.c_2.q;
                    O0_2 rowPolicy = M0.a(A.k_2.a, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    c0.l0_2 locals = composer.l();
                    q0.r_2 materialized = q0.a_2.c(composer, padded);
                    Q0.e_2 constructor = Q0.f_2.b;
                    // composer.f0() opens the row node and composer.p(true) further down closes
                    // it. The icon, spacer, text and button emitted between them become the row's
                    // children in that order.
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.p0();
                    }

                    c0.r_2.y(composer, rowPolicy, Q0.f_2.f);
                    c0.r_2.y(composer, locals, Q0.f_2.e);
                    c0.r_2.p(composer, hashCode, Q0.f_2.g);
                    c0.r_2.u(composer, Q0.f_2.h);
                    c0.r_2.y(composer, materialized, Q0.f_2.d);
                    D0.f_2 icon = y2.r_2.K();
                    U0_2 colorScheme = Z.b0_2.a;
                    // The icon and the text both read the colour scheme's z field, so they share
                    // one colour.
                    m1_2.b(icon, null, null, ((Z.a0_2) composer.j(colorScheme)).z, composer, 48, 4);
                    A.e_2.g(composer, S0.p(companion, 12));
                    b1.N_2 textStyle = ((O4_2) composer.j(P4_2.a)).k;
                    long textColor = ((Z.a0_2) composer.j(colorScheme)).z;
                    // The weight is the constant 1.0, so this guard never reports.
                    if (!(1.0F > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero");
                    }

                    // The message carries the t0_2 weight of 1.0, making it the row's weighted
                    // child between the 12-wide spacer and the button. Its style comes from the
                    // typography's k field.
                    w4.b("Session expired. Your changes aren't syncing. Tap to sign in again.",
                            new t0_2(1.0F, true), textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6,
                            0, 131064);
                    k0.d_2 buttonContent = TextStyles.headlineStyle;
                    // Every body passes 805306368 and 510 to Y2_2.p, except the default kind,
                    // which passes 805306374.
                    Y2_2.p(this.action, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                    composer.p(true);
                }

                return h4.G_2.a;
            }
            case 1: {
                c0.q_2 composer = (c0.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    k0.d_2 buttonContent = GuideKeys.buttonLabel;
                    Y2_2.p(this.action, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                }

                return h4.G_2.a;
            }
            case 2: {
                c0.q_2 composer = (c0.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // The wrapper is rebuilt only when composer.f(action) returns true or the slot
                    // still holds c0.l_2.a. Otherwise the remembered instance is reused as
                    // onClick.
                    composer.b0(1031212231);
                    y4.a_2 action = this.action;
                    boolean actionChanged = composer.f(action);
                    Object remembered = composer.P();
                    if (actionChanged || remembered == c0.l_2.a) {
                        remembered = new SyncOutboxDrainerCompanion(7, action);
                        composer.m0(remembered);
                    }

                    y4.a_2 onClick = (y4.a_2) remembered;
                    composer.p(false);
                    Y2_2.p(onClick, null, false, null, null, null, Icons.buttonLabel, composer, 805306368, 510);
                }

                return h4.G_2.a;
            }
            default: {
                c0.q_2 composer = (c0.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    k0.d_2 buttonContent = SyncIcons.icon;
                    Y2_2.p(this.action, null, false, null, null, null, buttonContent, composer, 805306374, 510);
                }

                return h4.G_2.a;
            }
        }
    }

}
