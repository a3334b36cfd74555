/*
 * Holds two shared static k0.d_2 instances, each created once at class load from an ExportResult
 * value, false and a fixed key.
 */
package app.ui.screens;

public abstract class OverlineStyles {

    public static final k0.d_2 overlineStyle = new k0.d_2(
        ExportResult.overline,
        false,
        -795091774
    );

    public static final k0.d_2 footnoteStyle = new k0.d_2(
        ExportResult.footnote,
        false,
        1438833282
    );
}
