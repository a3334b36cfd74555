/*
 * Stores a modifier and a defaults mask so that a footer composable can be re-run from its
 * recompose scope. Kind 0 re-enters CardLayout.drawFooter, which is the kind drawFooter registers.
 * Any other kind passes the same arguments to I.f_2.b.
 */
package app.ui.screens;

/** Restarts a footer composable on recomposition; kind selects which one. */
public final class FooterContent implements y4.n_2 {

    public final int kind;
    public final q0.r_2 modifier;
    public final int index;

    public FooterContent(q0.r_2 modifier, int changed, int index, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        // index carries drawFooter's defaults bits. When bit 1 is set, the re-run again replaces
        // the modifier with the q0.o_2 companion.
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        c0.q_2 composer = (c0.q_2) composerObject;
        switch (kind) {
            case 0: {
                int changed = c0.r_2.B(1);
                CardLayout.drawFooter(this.modifier, composer, changed, this.index);
                return h4.G_2.a;
            }
            default: {
                int changed = c0.r_2.B(1);
                I.f_2.b(this.modifier, composer, changed, this.index);
                return h4.G_2.a;
            }
        }
    }

}
