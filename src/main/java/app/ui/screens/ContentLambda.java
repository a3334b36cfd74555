/*
 * Forwards stored arguments to one of two composable functions, with the branch picked by variant.
 * The first constructor sets variant 0, and invoke then calls FormScaffold.Content with title,
 * subtitle, count, the change and select callbacks, the mode and the dismiss action. The second
 * constructor sets variant 1, and invoke then calls Y2_2.c with modifier, shape, colors,
 * elevation, border and content. Each field does double duty, so the runtime type it holds depends
 * on variant, and the casts in invoke rely on each constructor filling the fields in the matching
 * pattern.
 */
package app.ui.screens;

import Z.Y2_2;

import app.theme.BackupMode;

import app.update.ui2.FormScaffold;

public final class ContentLambda implements y4.n_2 {
    public final int variant;
    public final Object textOrModifier;
    public final Object subtitleOrShape;
    /**
     * Holds the item count in variant 0 but the changed flags in variant 1, which is why invoke
     * reads it differently per branch.
     */
    public final int countOrChanged;
    public final Object onChangeOrColors;
    public final Object modeOrBorder;
    public final Object callbackOrElevation;
    public final h4.f_2 actionOrContent;
    /**
     * Holds the changed flags in variant 0 and the defaults mask in variant 1.
     */
    public final int changedOrDefault;

    public ContentLambda(String title, String subtitle, int count, y4.k_2 onChange,
                         BackupMode mode, y4.k_2 onSelect, y4.a_2 onDismiss, int changed) {
        this.variant = 0;
        this.textOrModifier = title;
        this.subtitleOrShape = subtitle;
        this.countOrChanged = count;
        this.onChangeOrColors = onChange;
        this.modeOrBorder = mode;
        this.callbackOrElevation = onSelect;
        this.actionOrContent = onDismiss;
        this.changedOrDefault = changed;
    }

    public ContentLambda(q0.r_2 modifier, x0.O_2 shape, Z.H_2 colors,
                         Z.I_2 elevation, u.v_2 border,
                         k0.d_2 content, int changed, int defaults) {
        this.variant = 1;
        this.textOrModifier = modifier;
        this.subtitleOrShape = shape;
        this.onChangeOrColors = colors;
        this.callbackOrElevation = elevation;
        this.modeOrBorder = border;
        this.actionOrContent = content;
        this.countOrChanged = changed;
        this.changedOrDefault = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 composer2;
        switch (this.variant) {
            case 0:
                String str = (String) this.textOrModifier;
                String str2 = (String) this.subtitleOrShape;
                y4.k_2 onChange = (y4.k_2) this.onChangeOrColors;
                BackupMode backupMode = (BackupMode) this.modeOrBorder;
                y4.k_2 onSelect = (y4.k_2) this.callbackOrElevation;
                y4.a_2 onDismiss = (y4.a_2) this.actionOrContent;
                c0.q_2 composer3 = (c0.q_2) obj;
                // The stored flags are ORed with 1 and passed through c0.r_2.B before forwarding.
                // The obj2 argument is ignored in both branches.
                int updatedChanged = c0.r_2.B(this.changedOrDefault | 1);
                composer2 = composer3;
                FormScaffold.Content(str, str2, this.countOrChanged, onChange, backupMode, onSelect, onDismiss,
                        composer2, updatedChanged);
                return h4.G_2.a;

            default:
                c0.q_2 composer4 = (c0.q_2) obj;
                // In variant 1 the changed flags live in countOrChanged, and changedOrDefault is
                // passed through unaltered as the last argument.
                int updatedChanged2 = c0.r_2.B(this.countOrChanged | 1);
                composer2 = composer4;
                Y2_2.c((q0.r_2) this.textOrModifier, (x0.O_2) this.subtitleOrShape,
                        (Z.H_2) this.onChangeOrColors, (Z.I_2) this.callbackOrElevation,
                        (u.v_2) this.modeOrBorder, (k0.d_2) this.actionOrContent, composer2, updatedChanged2,
                        this.changedOrDefault);
                return h4.G_2.a;
        }
    }
}
