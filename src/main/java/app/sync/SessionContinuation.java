/*
 * Carries state for AuthLinkHandler.confirmLink across suspension. Resuming stores the result,
 * sets the sign bit of label and re-enters confirmLink with null arguments and this object.
 */
package app.sync;

public final class SessionContinuation extends o4.c_2 {
    public AuthLinkHandler source;
    public int label;
    public EmailChangeConfirmation status;
    public Object result;

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        AuthLinkHandler instance = AuthLinkHandler.instance;
        return AuthLinkHandler.confirmLink(null, null, this);
    }

    public SessionContinuation(m4.d_2 continuation) {
        super(continuation);
    }
}
