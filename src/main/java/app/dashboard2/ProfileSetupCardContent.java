/*
 * Holds the arguments of one profile setup card item so it can be drawn again with a composer,
 * passing title, icon, callbacks, color, description and size unchanged to
 * DashboardSections.titledItem.
 */
package app.dashboard2;

import graphics.VectorIcon;

import runtime.Composer;
import runtime.ComposeHelper;

import core.Unit;

import functions.Function0;
import functions.Function2;

public final class ProfileSetupCardContent implements Function2 {
        /**
         * Color and iconSize are kept as packed long values and forwarded without being read here.
         */
        public final long color;
        public final String contentDescription;
        public final VectorIcon icon;
        public final long iconSize;
        public final Function0 onClick;
        public final Function0 onDismiss;
        public final String title;

        public ProfileSetupCardContent(String title, VectorIcon icon, Function0 onClick, Function0 onDismiss, long color, String contentDescription, long iconSize, int changed) {
            this.title = title;
            this.icon = icon;
            this.onClick = onClick;
            this.onDismiss = onDismiss;
            this.color = color;
            this.contentDescription = contentDescription;
            this.iconSize = iconSize;
        }

        @Override // functions.Function2
        public final Object invoke(Object composerObject, Object changed) {
            // The first argument must be a Composer and the second an Integer; other types throw
            // ClassCastException.
            Composer composer = (Composer) composerObject;
            ((Integer) changed).getClass();
            // Uses new flags from updateChangedFlags(24577) instead of the caller's changed value.
            // 24577 is 0x6001: bit 0 plus bits 13 and 14.
            DashboardSections.titledItem(this.title, this.icon, this.onClick, this.onDismiss, this.color, this.contentDescription, this.iconSize, composer, ComposeHelper.updateChangedFlags(24577));
            return Unit.INSTANCE;
        }
    }
