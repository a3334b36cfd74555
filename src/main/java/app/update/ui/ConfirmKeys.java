/*
 * Builds four d_2 values once, at class load: keyA wraps RESTORE_PREVIOUS_DATA_BUTTON, keyB
 * CHOOSE_BACKUP_FILE_BUTTON, keyC the shared recovery-key title and keyD
 * CHOOSE_DIFFERENT_FILE_BUTTON.
 */
package app.update.ui;

import k0.d_2;

public abstract class ConfirmKeys {
    public static final d_2 keyA;
    public static final d_2 keyB;
    public static final d_2 keyC;
    public static final d_2 keyD;

    static {
        UpdateButtonContent restorePrevious = UpdateButtonContent.RESTORE_PREVIOUS_DATA_BUTTON;
        keyA = new d_2(restorePrevious, false, -207575228);
        UpdateButtonContent chooseBackup = UpdateButtonContent.CHOOSE_BACKUP_FILE_BUTTON;
        keyB = new d_2(chooseBackup, false, 1196041431);
        // Reusing PermissionDialogs.recoveryKey makes loading this class initialize
        // PermissionDialogs first.
        PermissionDialogs recovery = PermissionDialogs.recoveryKey;
        keyC = new d_2(recovery, false, -113664000);
        UpdateButtonContent chooseDifferent = UpdateButtonContent.CHOOSE_DIFFERENT_FILE_BUTTON;
        keyD = new d_2(chooseDifferent, false, -946720383);
    }
}
