/*
 * Composable body that draws update content for the captured versionInfo and onAction. Tag 0 draws
 * UpdateAvailableContent, and any other tag draws CriticalUpdateBanner. invoke casts its first
 * argument to q_2 and unboxes the second, so a non-Integer second argument throws
 * ClassCastException before anything is drawn.
 */
package app.update.ui;

import com.ellevel.app.data.update.VersionInfo;

import c0.q_2;
import c0.r_2;
import app.update.ui2.UpdateScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateContent implements Function2 {
    public final int tag;
    public final Function0 onAction;
    public final VersionInfo versionInfo;

    public UpdateContent(VersionInfo info, Function0 action, int i, int i2) {
        this.tag = i2;
        this.versionInfo = info;
        this.onAction = action;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int n = this.tag;
        q_2 composer = (q_2) a;
        ((Integer) b).intValue();
        Unit u = Unit.INSTANCE;
        switch (n) {
            case 0:
                // r_2.B(1) is computed fresh on each call rather than taken from the incoming int,
                // which is unboxed but not passed on.
                UpdateScreenKt.UpdateAvailableContent(this.versionInfo, this.onAction, composer, r_2.B(1));
                return u;
            default:
                UpdateScreenKt.CriticalUpdateBanner(this.versionInfo, this.onAction, composer, r_2.B(1));
                return u;
        }
    }
}
