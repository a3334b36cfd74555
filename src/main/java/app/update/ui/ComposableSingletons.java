/*
 * Holds sixteen shared k0.d_2 instances as public static final fields. Each is built once in the
 * static initializer from a content object of UpdateButtonContent or PermissionDialogs, the flag
 * false and a fixed integer key. Callers read the fields directly, so every use shares the same
 * instance and none is ever rebuilt.
 */
package app.update.ui;

public abstract class ComposableSingletons {
    public static final k0.d_2 lambda0;
    public static final k0.d_2 lambda1;
    public static final k0.d_2 lambda10;
    public static final k0.d_2 lambda11;
    public static final k0.d_2 lambda12;
    public static final k0.d_2 lambda13;
    public static final k0.d_2 lambda14;
    public static final k0.d_2 lambda15;
    public static final k0.d_2 lambda2;
    public static final k0.d_2 lambda3;
    public static final k0.d_2 lambda4;
    public static final k0.d_2 lambda5;
    public static final k0.d_2 lambda6;
    public static final k0.d_2 lambda7;
    public static final k0.d_2 lambda8;
    public static final k0.d_2 lambda9;
    /** The update card's "Download & Install Update" button content (the same content as UpdateButtonLabels.startUpdateLabel). */
    public static final k0.d_2 updateButtonContent = app.sync.UpdateButtonLabels.startUpdateLabel;

    static {
        // Initialization runs once, when the class is first loaded. Field suffixes do not follow
        // declaration order. lambda2, lambda5 and lambda15 wrap the PermissionDialogs keys rather
        // than button content. Changing which object a field wraps changes every place that reads
        // that field.
        lambda0 = new k0.d_2(UpdateButtonContent.RETRY_OUTLINED_BUTTON, false, 458495920);
        lambda1 = new k0.d_2(UpdateButtonContent.NOT_NOW_TEXT_BUTTON, false, -190720994);
        lambda2 = new k0.d_2(PermissionDialogs.criticalKey, false, 322433655);
        lambda3 = new k0.d_2(UpdateButtonContent.INSTALL_ANYWAY_BUTTON, false, -434654444);
        lambda4 = new k0.d_2(UpdateButtonContent.CANCEL_TEXT_BUTTON, false, -415113322);
        lambda5 = new k0.d_2(PermissionDialogs.backupKey, false, -1758405797);
        lambda6 = new k0.d_2(UpdateButtonContent.UP_TO_DATE_CARD, false, 1387018894);
        lambda7 = new k0.d_2(UpdateButtonContent.DOWNLOAD_AND_INSTALL_BUTTON_ALT, false, 1574533528);
        lambda8 = new k0.d_2(UpdateButtonContent.FREE_UP_SPACE_BUTTON_ALT, false, 991441271);
        lambda9 = new k0.d_2(UpdateButtonContent.TRY_AGAIN_OUTLINED_BUTTON_ALT, false, 1826258681);
        lambda10 = new k0.d_2(UpdateButtonContent.CANCEL_OUTLINED_BUTTON, false, 1684344584);
        lambda11 = new k0.d_2(UpdateButtonContent.INSTALL_DOWNLOADED_UPDATE_BUTTON, false, -1164886811);
        lambda12 = new k0.d_2(UpdateButtonContent.NOT_NOW_OUTLINED_BUTTON, false, 1352721759);
        lambda13 = new k0.d_2(UpdateButtonContent.TRY_AGAIN_BUTTON_SECOND, false, 1473550941);
        lambda14 = new k0.d_2(UpdateButtonContent.TRY_AGAIN_BUTTON_THIRD, false, 727675257);
        lambda15 = new k0.d_2(PermissionDialogs.updateKey, false, 1630559534);
    }
}
