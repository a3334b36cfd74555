/*
 * Draws one of four small composable pieces, chosen by the int that either constructor stores as
 * variant. The two constructors differ only in argument order. Each branch casts subject to its
 * own type: a NavItem, a VersionInfo, a state holding a String, or a w3.f_2. Every branch first
 * checks the flags in obj2. When the low two bits equal 2 and composer.E() returns true, it calls
 * V() and draws nothing.
 */
package app.ui.screens;

import Z.a0_2;
import Z.b0_2;
import Z.m1_2;
import Z.w4;

import com.ellevel.app.data.update.VersionInfo;

public final class UpdateTextLambda implements y4.n_2 {
    public final int variant;
    public final boolean active;
    public final Object subject;

    public UpdateTextLambda(Object subject, boolean active, int i) {
        this.variant = i;
        this.subject = subject;
        this.active = active;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                // Picks the selected or unselected icon of the NavItem according to active.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    NavItemIcons icons = ((NavItem) this.subject).icons;
                    m1_2.b(this.active ? icons.selected : icons.unselected, null,
                            null, 0L, composer, 48, 12);
                } else {
                    composer.V();
                }
                return h4.G_2.a;

            case 1:
                c0.q_2 composer2 = (c0.q_2) obj;
                int intValue = ((Number) obj2).intValue();
                VersionInfo versionInfo = (VersionInfo) this.subject;
                // When active, the version name from getLatestVersionName is wrapped as "Important
                // Update Available (v…)". Otherwise it is wrapped as the plain "Update Available
                // (v…)".
                if ((intValue & 3) != 2 || !composer2.E()) {
                    w4.b(this.active
                            ? u.s_2.c("Important Update Available (v",
                            versionInfo.getLatestVersionName(), ")")
                            : u.s_2.c("Update Available (v",
                            versionInfo.getLatestVersionName(), ")"),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.V();
                }
                return h4.G_2.a;

            case 2:
                c0.q_2 composer3 = (c0.q_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                // The subject is cast to c0.X but read through the c0.T0 type, and getValue must
                // yield a String.
                c0.T0 t0 = (c0.X) this.subject;
                if ((intValue2 & 3) != 2 || !composer3.E()) {
                    // An empty value shows the format hint. Otherwise the length decides the group
                    // number. For example, a length of 9 gives 9 / 4 + 1 = 3, which is passed with
                    // "Group " and " of 8". A length of exactly 8 also yields 3, because the value
                    // is whole groups typed so far plus one.
                    String str = this.active ? "All 8 groups entered."
                            : ((String) t0.getValue()).length() == 0 ? "8 groups of 4. The dashes are added for you."
                            : A.F_2.m(((String) t0.getValue()).length() / 4 + 1, "Group ", " of 8");
                    w4.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.V();
                }
                return h4.G_2.a;

            default:
                c0.q_2 composer4 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.E()) {
                    String str2 = ((w3.f_2) this.subject).b;
                    long j;
                    // Active text takes field a of the b0_2.a scheme and inactive text takes field
                    // q. Each branch brackets its lookup with b0 and a closing p(false), so keep
                    // those calls paired when editing.
                    if (this.active) {
                        composer4.b0(228225333);
                        j = ((a0_2) composer4.j(b0_2.a)).a;
                        composer4.p(false);
                    } else {
                        composer4.b0(228227607);
                        j = ((a0_2) composer4.j(b0_2.a)).q;
                        composer4.p(false);
                    }
                    w4.b(str2, null, j, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262138);
                } else {
                    composer4.V();
                }
                return h4.G_2.a;
        }
    }

    public UpdateTextLambda(boolean active, Object subject, int i) {
        this.variant = i;
        this.active = active;
        this.subject = subject;
    }
}
