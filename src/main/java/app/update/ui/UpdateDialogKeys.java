/*
 * Builds two d_2 values once, at class load, from fixed button contents. keyInstall wraps
 * CHOOSE_FOLDER_BUTTON and keyLater wraps SAVE_RECOVERY_KEY_BUTTON, each with false and its own
 * fixed int.
 */
package app.update.ui;

import k0.d_2;

public abstract class UpdateDialogKeys {
    public static final d_2 keyInstall;
    public static final d_2 keyLater;

    static {
        UpdateButtonContent chooseFolder = UpdateButtonContent.CHOOSE_FOLDER_BUTTON;
        keyInstall = new d_2(chooseFolder, false, -851870174);
        UpdateButtonContent saveRecoveryKey = UpdateButtonContent.SAVE_RECOVERY_KEY_BUTTON;
        keyLater = new d_2(saveRecoveryKey, false, 597001867);
    }
}
