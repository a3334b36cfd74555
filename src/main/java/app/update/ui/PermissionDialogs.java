/*
 * Text bodies for permission, update and backup dialogs. Each tag draws a single w4.b text: a
 * one-time permission title, an explanation of the install permission, a recovery-key title, a
 * "Critical" label, an update-available title, or a backup-failed title. Six shared instances, one
 * per tag, are created at class load, and the key classes in this package wrap them. Every tag
 * returns early after composer.V() when the low two bits of the int argument equal 2 and
 * composer.E() is true.
 */
package app.update.ui;

import Z.O4_2;
import Z.P4_2;
import Z.a0_2;
import Z.b0_2;
import Z.w4;

import q0.o_2;
import q0.r_2;

import c0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionDialogs implements Function2 {
    /**
     * The static field order fixes the tags 0 to 5. Moving a field changes which text it draws.
     */
    public static final PermissionDialogs oneTimeKey = new PermissionDialogs(0);
    public static final PermissionDialogs installKey = new PermissionDialogs(1);
    public static final PermissionDialogs recoveryKey = new PermissionDialogs(2);
    public static final PermissionDialogs criticalKey = new PermissionDialogs(3);
    public static final PermissionDialogs updateKey = new PermissionDialogs(4);
    public static final PermissionDialogs backupKey = new PermissionDialogs(5);
    public final int tag;

    /**
     * Tag 5 and any value outside 0 to 4 reach the default branch and draw the backup-failed text.
     */
    public PermissionDialogs(int n) {
        this.tag = n;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int n = this.tag;
        q_2 composer = (q_2)a;

        switch (n) {
            case 0:
                if ((((Number) b).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                    return Unit.INSTANCE;
                }
                // Tags 0, 1, 2, 4 and 5 differ only in their text and pass the same trailing ints
                // 6, 0 and 262142. Tag 3 passes 54, 0 and 131064 because it also supplies a
                // modifier, a color and a style.
                w4.b("One-time permission needed", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 1:
                if ((((Number) b).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                    return Unit.INSTANCE;
                }
                w4.b("Android needs your permission before Ridgeline Suite can install its own updates. This only allows updates that come from Ridgeline Suite, and you can turn it off again at any time.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 2:
                if ((((Number) b).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                    return Unit.INSTANCE;
                }
                w4.b("Recovery key", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 3:
                if ((((Number) b).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                    return Unit.INSTANCE;
                }

                // The modifier comes from A.e_2.y applied to o_2.a with 6 and 2.
                r_2 modifier = A.e_2.y(o_2.a, 6, 2);
                // The style is field o of the O4_2 read from composer.j(P4_2.a). The color is
                // field x of the a0_2 read from composer.j(b0_2.a).
                b1.N_2 n_2 = ((O4_2)composer.j(P4_2.a)).o;
                w4.b("Critical", modifier, ((a0_2)composer.j(b0_2.a)).x, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, n_2, composer, 54, 0, 131064);

                return Unit.INSTANCE;
            case 4:
                if ((((Number) b).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                    return Unit.INSTANCE;
                }
                w4.b("Update Available", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return Unit.INSTANCE;
            default:
                if ((((Number) b).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                    return Unit.INSTANCE;
                }
                w4.b("Backup failed", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return Unit.INSTANCE;
        }
    }
}
