/*
 * Renders either an "Update Available" label or a download icon, both tinted with the stored
 * color. The branch is picked by variant. The icon branch builds its vector image lazily and
 * stores it in the static field A4.a_2.b. Later calls, from any instance, reuse that stored image
 * instead of rebuilding it. Both branches skip drawing and call V() when the low two bits of obj2
 * equal 2 and E() returns true.
 */
package app.ui.screens;

import Z.m1_2;
import Z.w4;

public final class DownloadIconLambda implements y4.n_2 {
    public final int variant;
    public final long color;

    public DownloadIconLambda(long j, int i) {
        this.variant = i;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    w4.b("Update Available", null, this.color, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.V();
                }
                break;

            default:
                c0.q_2 composer2 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                    break;
                } else {
                    // Builds the Filled.Download icon once and caches it.
                    D0.f_2 icon = A4.a_2.b;
                    // Only the first call finds the field null and builds the 24 by 24 image.
                    // Every later call goes straight to drawing.
                    if (icon == null) {
                        D0.e_2 builder = new D0.e_2("Filled.Download", 24.0f, 24.0f,
                                24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = D0.I_2.a;
                        x0.Q_2 fill = new x0.Q_2(x0.t_2.b);
                        D0.g_2 path = new D0.g_2(0, false);
                        // The first subpath starts at (5, 20) and is closed by g(). The second
                        // starts at (19, 9) and is also closed by g() before it is added.
                        path.n(5.0f, 20.0f);
                        path.k(14.0f);
                        path.s(-2.0f);
                        path.j(5.0f);
                        path.r(20.0f);
                        path.g();
                        path.n(19.0f, 9.0f);
                        path.k(-4.0f);
                        path.r(3.0f);
                        path.j(9.0f);
                        path.s(6.0f);
                        path.j(5.0f);
                        path.m(7.0f, 7.0f);
                        path.l(19.0f, 9.0f);
                        path.g();
                        // Both subpaths, collected in path.e, are added with the single fill
                        // x0.Q_2 before b() produces the finished image.
                        D0.e_2.a(builder, path.e, fill);
                        D0.f_2 built = builder.b();
                        A4.a_2.b = built;
                        icon = built;
                    }
                    // The content description "Update" and the stored color are passed with the
                    // image.
                    m1_2.b(icon, "Update", null, this.color, composer2, 48, 4);
                }
                break;
        }
        return h4.G_2.a;
    }
}
