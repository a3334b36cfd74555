/*
 * Returns a fixed value or runs a fixed action, chosen by the index given at construction. Indexes
 * 0 to 3 call AuthLinkHandler.cancelLink, and 10 resets both UpdateStates holders to false and
 * null; these cases return h4.G_2.a. Most other indexes return a holder from c0.r_2.r seeded with
 * an empty string, false, true or RESIDENTIAL. Indexes 14 to 17 and every unlisted index return
 * M6.b_2.a().
 */
package app.sync;

import u.n0_2;
import u.y0_2;

public final class InitialStateProvider implements y4.a_2 {
    public final int index;

    public InitialStateProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = h4.G_2.a;
        // Index 24 returns an empty-string holder just like index 4, while a negative index or 29
        // falls through to the default M6.b_2.a() call.
        switch (index) {
            case 0: {
                AuthLinkHandler.cancelLink();
                return unit;
            }
            case 1: {
                AuthLinkHandler.cancelLink();
                return unit;
            }
            case 2: {
                AuthLinkHandler.cancelLink();
                return unit;
            }
            case 3: {
                AuthLinkHandler.cancelLink();
                return unit;
            }
            case 4:
                return c0.r_2.r("");
            case 5:
                return c0.r_2.r("");
            case 6:
                return c0.r_2.r(Boolean.FALSE);
            case 7:
                return c0.r_2.r(Boolean.FALSE);
            case 8:
                return c0.r_2.r("");
            case 9:
                return c0.r_2.r("");
            case 10: {
                // Writes the flag first and then the message, bringing both back to the initial
                // values set in UpdateStates.
                UpdateStates.bannerVisible.setValue(Boolean.FALSE);
                UpdateStates.bannerMessage.setValue(null);
                return unit;
            }
            case 11:
                return u.H_2.a;
            case 12:
                return new n0_2();
            case 13:
                return new y0_2(0);
            case 14:
                return M6.b_2.a();
            case 15:
                return M6.b_2.a();
            case 16:
                return M6.b_2.a();
            case 17:
                return M6.b_2.a();
            case 18:
                return c0.r_2.r("");
            case 19:
                return c0.r_2.r("");
            case 20:
                return c0.r_2.r("");
            case 21:
                return c0.r_2.r("");
            case 22:
                return c0.r_2.r("");
            case 23:
                return c0.r_2.r("");
            case 24:
                return c0.r_2.r("");
            case 25:
                return c0.r_2.r("");
            case 26:
                return c0.r_2.r("");
            case 27:
                return c0.r_2.r("RESIDENTIAL");
            case 28:
                return c0.r_2.r(Boolean.TRUE);
            default:
                return M6.b_2.a();
        }
    }
}
