/*
 * Keeps three shared k0.d_2 instances built once at class load: one wraps the update-details
 * button content and two wrap reminder button content, each with false and its own fixed integer
 * key.
 */
package app.update.ui;

public abstract class PreviewLambdas {
    public static final k0.d_2 previewLambda0;
    public static final k0.d_2 previewLambda1;
    public static final k0.d_2 previewLambda2;

    static {
        previewLambda0 = new k0.d_2(UpdateButtonContent.VIEW_UPDATE_DETAILS_BUTTON, false, -1164076700);
        previewLambda1 = new k0.d_2(ReminderButtonContent.DONT_REMIND_ME_BUTTON, false, -615724870);
        previewLambda2 = new k0.d_2(ReminderButtonContent.DISMISS_BUTTON, false, -881561903);
    }
}
