/*
 * Keeps tableName and label for buildAccountFilter between suspensions. On resume, it stores the
 * delivered result, sets the sign bit of label and calls buildAccountFilter again with null
 * arguments, so that method reads its state here.
 */
package app.cascade;

// Saved state of a suspended ColumnChecker.buildAccountFilter call.
public final class ReadContinuation extends o4.c_2 {

    public final ColumnChecker checker;

    public Object result;

    public String tableName;
    public int label;

    public ReadContinuation(ColumnChecker checker, o4.c_2 completion) {
        super(completion);
        this.checker = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.checker.buildAccountFilter(null, null, null, this);
    }
}
