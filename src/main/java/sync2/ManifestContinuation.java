/*
 * Holds tableName for a paused checkHydrated on the given AccountHydrator; invokeSuspend saves the
 * resumed value, sets the sign bit of suspendFlags and calls checkHydrated(null, null, this).
 */
package sync2;

// Continuation of AccountHydrator.checkHydrated; fields hold its suspended state.

public final class ManifestContinuation extends o4.c_2 {

    public String tableName;

    public int suspendFlags;

    public final AccountHydrator source;

    public ManifestContinuation(AccountHydrator accountHydrator, o4.c_2 continuation) {
        super(continuation);
        this.source = accountHydrator;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.source.checkHydrated(null, null, this);
    }

}
