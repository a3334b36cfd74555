/*
 * Builds eight d_2 values once, at class load, each pairing one UpdateButtonContent constant with
 * false and its own fixed int. keyA wraps download-and-install, keyB install-update, keyD
 * free-up-space, keyF download-in-browser and keyH contact-support. The class initializer runs
 * once, so every reader after initialization sees these same eight objects.
 */
package app.update.ui;

import k0.d_2;

public abstract class SettingsKeys {
    public static final d_2 keyA;
    public static final d_2 keyB;
    public static final d_2 keyC;
    public static final d_2 keyD;
    public static final d_2 keyE;
    public static final d_2 keyF;
    public static final d_2 keyG;
    public static final d_2 keyH;

    static {
        UpdateButtonContent downloadAndInstall = UpdateButtonContent.DOWNLOAD_AND_INSTALL_BUTTON;
        keyA = new d_2(downloadAndInstall, false, 1716524209);
        UpdateButtonContent installUpdate = UpdateButtonContent.INSTALL_UPDATE_BUTTON;
        keyB = new d_2(installUpdate, false, -1946599687);
        // TRY_AGAIN_BUTTON, TRY_AGAIN_BUTTON_ALT and TRY_AGAIN_OUTLINED_BUTTON are separate
        // constants held by keyC, keyE and keyG. Swapping one key for another changes which
        // try-again content is drawn.
        UpdateButtonContent tryAgain = UpdateButtonContent.TRY_AGAIN_BUTTON;
        keyC = new d_2(tryAgain, false, 346056280);
        UpdateButtonContent freeUpSpace = UpdateButtonContent.FREE_UP_SPACE_BUTTON;
        keyD = new d_2(freeUpSpace, false, -1656255049);
        UpdateButtonContent tryAgainAlt = UpdateButtonContent.TRY_AGAIN_BUTTON_ALT;
        keyE = new d_2(tryAgainAlt, false, 636400918);
        UpdateButtonContent downloadInBrowser = UpdateButtonContent.DOWNLOAD_IN_BROWSER_BUTTON;
        keyF = new d_2(downloadInBrowser, false, 1350518087);
        UpdateButtonContent tryAgainOutlined = UpdateButtonContent.TRY_AGAIN_OUTLINED_BUTTON;
        keyG = new d_2(tryAgainOutlined, false, 807752654);
        UpdateButtonContent contactSupport = UpdateButtonContent.CONTACT_SUPPORT_BUTTON;
        keyH = new d_2(contactSupport, false, -79420711);
    }
}
