/*
 * Composable body that shows UpdateScreenKt.ColoredBanner with the captured byte counts and the
 * cancel and retry callbacks. invoke casts the first argument to q_2 and requires the second to be
 * an Integer.
 */
package app.update.ui;

import c0.q_2;
import c0.r_2;
import app.update.ui2.UpdateScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
    public final long bytesRead;
    public final long bytesTotal;
    public final Function0 onCancel;
    public final Function0 onRetry;

    /**
     * All four values are final and captured once, so showing new byte counts needs a new
     * instance.
     */
    public ProgressContent(long j, long j2, Function0 a, Function0 a2, int inner) {
        this.bytesRead = j;
        this.bytesTotal = j2;
        this.onCancel = a;
        this.onRetry = a2;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        q_2 composer = (q_2) a;
        ((Integer) b).intValue();
        UpdateScreenKt.ColoredBanner(this.bytesRead, this.bytesTotal, this.onCancel, this.onRetry, composer, r_2.B(1));
        return Unit.INSTANCE;
    }
}
