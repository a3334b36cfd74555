/*
 * Holds five shared static k0.d_2 instances, each created once at class load from a source value,
 * false and a fixed integer key. The first three take FontFamilyType values and the last two take
 * ExportResult values. headlineStyle is used as the button content in ScreenContent's kind 0 body.
 */
package app.ui.screens;

/** Composable lambda singletons used as button content. */
public abstract class TextStyles {

    public static final k0.d_2 headlineStyle = new k0.d_2(
        FontFamilyType.headline,
        false,
        130675186
    );

    public static final k0.d_2 titleStyle = new k0.d_2(
        FontFamilyType.title,
        false,
        -633353053
    );

    public static final k0.d_2 bodyStyle = new k0.d_2(
        FontFamilyType.body,
        false,
        -114235512
    );

    public static final k0.d_2 labelStyle = new k0.d_2(
        ExportResult.label,
        false,
        1543203875
    );

    public static final k0.d_2 captionStyle = new k0.d_2(
        ExportResult.caption,
        false,
        1201604146
    );
}
