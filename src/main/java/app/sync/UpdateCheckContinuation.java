/*
 * Carries the saved locals and label of AuthGateKt.bootstrapAccount across suspension. On resume
 * it stores the result, sets the sign bit of label and re-enters bootstrapAccount with itself.
 */
package app.sync;

public final class UpdateCheckContinuation extends o4.c_2 {
    public Object first;
    public Object second;
    public Object third;
    public String firstText;
    public String secondText;
    public int label;
    public Object result;

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return AuthGateKt.bootstrapAccount(null, null, null, null, null, null, this);
    }

    public UpdateCheckContinuation(m4.d_2 continuation) {
        super(continuation);
    }
}
