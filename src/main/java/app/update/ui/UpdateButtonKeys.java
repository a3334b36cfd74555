/*
 * Builds four d_2 values once, at class load. keyA wraps OPEN_SETTINGS_BUTTON, keyB
 * NOT_NOW_BUTTON, keyC the shared one-time permission text and keyD the shared install permission
 * text, each with false and its own fixed int.
 */
package app.update.ui;

import k0.d_2;

public abstract class UpdateButtonKeys {
    public static final d_2 keyA;
    public static final d_2 keyB;
    public static final d_2 keyC;
    public static final d_2 keyD;

    static {
        UpdateButtonContent openSettings = UpdateButtonContent.OPEN_SETTINGS_BUTTON;
        keyA = new d_2(openSettings, false, 812555996);
        UpdateButtonContent notNow = UpdateButtonContent.NOT_NOW_BUTTON;
        keyB = new d_2(notNow, false, 267683422);
        // Reading PermissionDialogs.oneTimeKey here makes PermissionDialogs initialize first, so
        // the instance is never null.
        PermissionDialogs oneTime = PermissionDialogs.oneTimeKey;
        keyC = new d_2(oneTime, false, 581539235);
        PermissionDialogs install = PermissionDialogs.installKey;
        keyD = new d_2(install, false, 309102948);
    }
}
