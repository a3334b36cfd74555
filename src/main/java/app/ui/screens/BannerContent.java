/*
 * Captures the arguments of CardLayout.showSessionBanner so that the recompose scope can call it
 * again later with the same state, flags and weight. Both kinds make the identical call.
 * CardLayout stores kind 0 when it returns early because the banner is disabled or hidden, and
 * kind 1 after the drawing or skipping path.
 */
package app.ui.screens;

import Z.E0_2;

/** Restarts {@link CardLayout#showSessionBanner} on recomposition. */
public final class BannerContent implements y4.n_2 {

    public final int kind;
    public final E0_2 content;
    public final boolean enabled;
    public final boolean visible;
    public final float weight;

    public BannerContent(E0_2 content, boolean enabled, boolean visible, float weight, int index, int kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.visible = visible;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The kind only matters to CardLayout's bookkeeping. Either branch passes c0.r_2.B(1) as
        // the changed bits rather than the caller's original value, and returns h4.G_2.a.
        switch (kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) composerObject;
                int changed = c0.r_2.B(1);
                CardLayout.showSessionBanner(this.content, this.enabled, this.visible, this.weight, composer, changed);
                return h4.G_2.a;
            }
            default: {
                c0.q_2 composer = (c0.q_2) composerObject;
                int changed = c0.r_2.B(1);
                CardLayout.showSessionBanner(this.content, this.enabled, this.visible, this.weight, composer, changed);
                return h4.G_2.a;
            }
        }
    }

}
