/*
 * Zero-argument callbacks over one y4.k_2, chosen by variant. Variants 0, 1 and 4 invoke the
 * callback with "", FALSE or "user/edit" and return the unit value. Variant 2 returns a new E0_2
 * in the Closed state that holds the callback, and variant 3 returns the grammar of ParserDslKt.maybe(callback).
 * Callers of variants 2 and 3 therefore get a real object back rather than the unit value.
 */
package app.ui.screens;

import Z.E0_2;
import Z.F0_2;

import io.ktor.http.parsing.ParserDslKt;

public final class NavigationActions implements y4.a_2 {
    public final int variant;
    public final y4.k_2 callback;

    public NavigationActions(int i, y4.k_2 callback) {
        this.variant = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke("");
                return h4.G_2.a;

            case 1:
                this.callback.invoke(Boolean.FALSE);
                return h4.G_2.a;

            case 2:
                return new E0_2(F0_2.Closed, this.callback);

            case 3:
                return ParserDslKt.maybe(this.callback).invoke();

            default:
                this.callback.invoke("user/edit");
                return h4.G_2.a;
        }
    }

    /**
     * This single-argument form always produces variant 2, so invoke builds a Closed E0_2.
     */
    public NavigationActions(y4.k_2 callback) {
        this.variant = 2;
        F0_2 initialValue = F0_2.Closed;
        this.callback = callback;
    }
}
