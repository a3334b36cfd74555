/*
 * The update screen's (UpdateScreen) button labels, built once at class load as composable lambdas
 * over UpdateButtonContent: start the update (download and install), install the downloaded package,
 * try the verification or the download again, free up space, install without a backup, and not now.
 */
package app.sync;

import app.update.ui.UpdateButtonContent;

import k0.d_2;

public abstract class UpdateButtonLabels {
    public static final d_2 startUpdateLabel = new d_2(UpdateButtonContent.DOWNLOAD_AND_INSTALL_BUTTON, false, 1045187301);
    public static final d_2 installLabel = new d_2(UpdateButtonContent.INSTALL_UPDATE_BUTTON, false, 1045192135);
    public static final d_2 retryVerificationLabel = new d_2(UpdateButtonContent.TRY_AGAIN_BUTTON, false, 1045196969);
    public static final d_2 storageSettingsLabel = new d_2(UpdateButtonContent.FREE_UP_SPACE_BUTTON, false, 1045201803);
    public static final d_2 retryDownloadLabel = new d_2(UpdateButtonContent.TRY_AGAIN_BUTTON_ALT, false, 1045206637);
    public static final d_2 installWithoutBackupLabel = new d_2(UpdateButtonContent.INSTALL_ANYWAY_BUTTON, false, 1045211471);
    public static final d_2 dismissLabel = new d_2(UpdateButtonContent.NOT_NOW_TEXT_BUTTON, false, 1045216305);
}
