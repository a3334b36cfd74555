/*
 * Holds one shared static k0.d_2 instance built from ExportResult.subheading, false and a fixed
 * key.
 */
package app.ui.screens;

/** Composable lambda singleton. */
public abstract class SubheadingStyles {

    public static final k0.d_2 subheadingStyle = new k0.d_2(
        ExportResult.subheading,
        false,
        477839457
    );
}
