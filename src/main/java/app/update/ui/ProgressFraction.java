/*
 * Supplies a progress fraction by dividing the captured percent by 100 as a float, whatever kind
 * it was built with.
 */
package app.update.ui;

import kotlin.jvm.functions.Function0;

public final class ProgressFraction implements y4.a_2 {
    public final int kind;
    public final Integer percent;

    public ProgressFraction(int kind, Integer percent) {
        super();
        this.kind = kind;
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Example: percent 42 yields 0.42f, boxed as a Float, and 100 yields 1.0f. Every
                // case computes the same value.
                return percent / 100.0f;
            }
            case 1: {
                return percent / 100.0f;
            }
            default: {
                return percent / 100.0f;
            }
        }
    }
}
