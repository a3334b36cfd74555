/*
 * Holds the locals getTombstonedCounts needs across suspension: tableName (the account id), plan and label. On resume, it
 * stores the delivered result and re-enters getTombstonedCounts with null arguments, so that method reads
 * its state from this object.
 */
package app.cascade;

// Saved state of a suspended SyncCascade.getTombstonedCounts call.
public final class DeleteContinuation extends o4.c_2 {

    public final SyncCascade cascade;

    public String tableName;

    public DeletePlan plan;
    public Object result;

    public int label;

    public DeleteContinuation(SyncCascade cascade, o4.c_2 completion) {
        super(completion);
        this.cascade = cascade;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on top of the saved label, so the low bits still hold the point to
        // resume from.
        this.label |= Integer.MIN_VALUE;
        return this.cascade.getTombstonedCounts(null, null, this);
    }
}
