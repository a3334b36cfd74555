/*
 * Forwards its stored arguments to UpdateDialog.show when invoked with a composer and returns
 * h4.G_2.a; the second argument is unboxed and otherwise unused.
 */
package app.sync;

public final class UpdateOverlay implements y4.n_2 {
    public final int changedBits;
    public final y4.a_2 onCancel;
    public final y4.a_2 onConfirm;
    public final boolean required;
    public final boolean dismissible;

    public UpdateOverlay(boolean required, boolean dismissible, y4.a_2 onConfirm, y4.a_2 onCancel, int changedBits) {
        this.required = required;
        this.dismissible = dismissible;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Integer) object2).intValue();
        int changedBits = this.changedBits;
        // changedBits is ORed with 1 before passing through c0.r_2.B, so the low bit is always set
        // whatever was stored.
        UpdateDialog.show(this.required, this.dismissible, this.onConfirm, this.onCancel, (c0.q_2) object, c0.r_2.B(changedBits | 1));
        return h4.G_2.a;
    }
}
