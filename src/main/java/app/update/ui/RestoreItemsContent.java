/*
 * Adapts a restore-from-backup screen to a two-argument function. The constructor captures the
 * items, the enabled flag, the title and four callbacks. Each invoke passes them unchanged, with
 * the composer taken from its first argument, to FormScaffold.UpdateRecoveryScreen and returns
 * Unit.
 */
package app.update.ui;

import java.util.List;

import app.update.ui2.FormScaffold;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RestoreItemsContent implements Function2 {
    public final List items;
    public final boolean enabled;
    public final String title;
    public final y4.k_2 onRestore;
    public final Function0 onDismiss;
    public final Function0 onDetails;
    public final Function0 onCancel;

    public RestoreItemsContent(List items, boolean enabled, String title, y4.k_2 onRestore, Function0 onDismiss, Function0 onDetails, Function0 onCancel, int flags) {
        super();
        this.items = items;
        this.enabled = enabled;
        this.title = title;
        this.onRestore = onRestore;
        this.onDismiss = onDismiss;
        this.onDetails = onDetails;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is ignored. The flags come from c0.r_2.B(1) on every call, so
        // whatever the caller passes there never reaches the screen.
        c0.q_2 composer = (c0.q_2) p1;
        int flags = c0.r_2.B(1);
        FormScaffold.UpdateRecoveryScreen(this.items, this.enabled, this.title, this.onRestore, this.onDismiss, this.onDetails, this.onCancel, composer, flags);
        return Unit.INSTANCE;
    }
}
