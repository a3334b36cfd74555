/*
 * Zero-argument callbacks that update two shared mutable states, chosen by variant. Variant 0
 * flips primary as a Boolean, and it clears secondary to "" only when the flip leaves primary
 * false. Variants 1, 2 and 3 write fixed pairs: both null, "" with FALSE, or null with TRUE.
 */
package app.ui.screens;

public final class ToggleActions implements y4.a_2 {
    public final int variant;
    public final c0.X primary;
    public final c0.X secondary;

    public ToggleActions(c0.X x, c0.X x1, int i) {
        this.variant = i;
        this.primary = x;
        this.secondary = x1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                c0.X mutableState = this.primary;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                // This reads primary again after the write. So secondary is cleared when the
                // toggle turns off, not when it turns on.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    this.secondary.setValue("");
                }
                return h4.G_2.a;

            case 1:
                this.primary.setValue(null);
                this.secondary.setValue(null);
                return h4.G_2.a;

            case 2:
                this.primary.setValue("");
                this.secondary.setValue(Boolean.FALSE);
                return h4.G_2.a;

            default:
                this.primary.setValue(null);
                this.secondary.setValue(Boolean.TRUE);
                return h4.G_2.a;
        }
    }
}
