/*
 * Resumes importLinkSession on the AuthLinkHandler it was built with: it stores the result, sets
 * the sign bit of label and re-enters with null arguments and itself.
 */
package app.sync;

public final class RefreshContinuation extends o4.c_2 {
    public final AuthLinkHandler source;
    public int label;
    public Object result;

    public RefreshContinuation(AuthLinkHandler authLinkHandler, o4.c_2 continuation) {
        super(continuation);
        this.source = authLinkHandler;
    }

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.source.importLinkSession(null, null, this);
    }
}
