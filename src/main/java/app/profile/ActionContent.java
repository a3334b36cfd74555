/*
 * Holds a text and a y4.k_2 action and forwards both, with the composer, to one of two renderers
 * chosen by index.
 */
package app.profile;

/* Composable content showing a labelled action; the index picks the component that renders it. */
public final
class ActionContent implements y4.n_2 {
	 public final int index;

	 public final String text;
	 public final y4.k_2 action;

	public ActionContent (String text, y4.k_2 action, int ignored, int index) {
		this.index = index;
		this.text = text;
		this.action = action;
	}

@Override
public Object invoke(Object composerArg, Object changedArg) {
    c0.q_2 composer = (c0.q_2) composerArg;
    // Index 0 goes to ActionRunner.render with c0.r_2.B(1), and every other index, negatives
    // included, goes to Y1.H_2.f with B(7).
    switch (index) {
        case 0: {
            int changed = c0.r_2.B (1);
            ActionRunner.render (text, action, composer, changed);
            break;
        }
        default: {
            int changed = c0.r_2.B (7);
            Y1.H_2.f (text, action, composer, changed);
            break;
        }
    }
    return h4.G_2.a;
}

}
