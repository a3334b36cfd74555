/*
 * Carries hasColumn's tableName, columnName, the columns map and label across suspension.
 * invokeSuspend stores the result, sets the sign bit of label and re-enters hasColumn with null
 * arguments, so it resumes from these fields.
 */
package app.cascade;

import java.util.Map;

// Saved state of a suspended ColumnChecker.hasColumn call.
public final class MappingContinuation extends o4.c_2 {

    public final ColumnChecker checker;

    public Object result;

    public String tableName;
    public String columnName;

    public Map columns;

    public int label;

    public MappingContinuation(ColumnChecker checker, o4.c_2 completion) {
        super(completion);
        this.checker = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.checker.hasColumn(null, null, null, null, this);
    }
}
