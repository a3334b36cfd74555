/*
 * Draws the text labels of the page menu entries as composable lambdas. One class serves four
 * labels, chosen by kind, and shared static instances cover each label. Every branch follows the
 * same steps: cast the composer, skip the group when nothing changed, and otherwise emit one
 * FormFields.text call.
 */
package app.dashboard2;

import app.theme.AppColors;

import core.Unit;

import functions.Function2;

import app.runtime.FormFields;

import runtime.Composer;

public final class PageActionHandler implements Function2 {
        public static final PageActionHandler editAction = new PageActionHandler(0);
        public static final PageActionHandler nextAction = new PageActionHandler(1);
        public static final PageActionHandler prevAction = new PageActionHandler(2);
        public static final PageActionHandler removeAction = new PageActionHandler(3);
        /**
         * Selects the label that invoke draws: 0 edit, 1 next page, 2 previous page, and any other
         * value remove.
         */
        public final int kind;

        public PageActionHandler(int kind) {
            this.kind = kind;
        }

        @Override // functions.Function2
        public final Object invoke(Object composerObject, Object changed) {
            switch (this.kind) {
                case 0:
                    Composer composer = (Composer) composerObject;
                    // When the low two bits of changed equal 2 and the composer reports that it
                    // may skip, the group is skipped and nothing is emitted. For example, changed
                    // 6 gives 6 & 3 = 2, so the group can skip, while changed 7 gives 3, so the
                    // label is drawn.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    // The final mask 262142 sets bits 1 through 17, so every argument after the
                    // text string takes its default; 6 is the changed value passed along for the
                    // composer.
                    FormFields.text("Edit dashboard", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                case 1:
                    Composer composer2 = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    FormFields.text("Move to next page", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    return Unit.INSTANCE;
                case 2:
                    Composer composer3 = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    FormFields.text("Move to previous page", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                    return Unit.INSTANCE;
                default:
                    Composer composer4 = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    // Remove passes the theme's error color as the third argument. Its mask,
                    // 262138, is 262142 minus 4, which clears bit 2, the position of that color
                    // argument, so the given color is used instead of the default.
                    FormFields.text("Remove", null, AppColors.of(composer4).error, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262138);
                    return Unit.INSTANCE;
            }
        }
    }
