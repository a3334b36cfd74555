/*
 * Captures the arguments of one page card call so the same call can be replayed with a composer,
 * forwarding the pages, flags, callbacks and style unchanged to PageCards.pageCard.
 */
package app.dashboard2;

import pages.PageCards;

import runtime.Composer;
import runtime.ComposeHelper;

import core.Unit;

import composable.ComposableLambda;

import functions.ActionCallback;
import functions.Function0;
import functions.Function2;

import java.util.ArrayList;

/**
 * Each field matches one pageCard parameter and is passed through as-is on every invoke.
 */
public final class PageCardContent implements Function2 {
        public final boolean editable;
        public final Function0 onAdd;
        public final Function0 onDismiss;
        public final ActionCallback onEdit;
        public final ActionCallback onReorder;
        public final ActionCallback onRemove;
        public final ArrayList pages;
        public final ComposableLambda style;

        public PageCardContent(ArrayList pages, boolean editable, Function0 onAdd, ActionCallback onEdit, ActionCallback onRemove, ActionCallback onReorder, Function0 onDismiss, ComposableLambda style, int changed) {
            this.pages = pages;
            this.editable = editable;
            this.onAdd = onAdd;
            this.onEdit = onEdit;
            this.onRemove = onRemove;
            this.onReorder = onReorder;
            this.onDismiss = onDismiss;
            this.style = style;
        }

        @Override // functions.Function2
        public final Object invoke(Object composerObject, Object changed) {
            // invoke expects a Composer first and an Integer second; any other type throws
            // ClassCastException before anything is drawn.
            Composer composer = (Composer) composerObject;
            ((Integer) changed).getClass();
            // Uses new flags from updateChangedFlags(12582913) instead of the caller's changed
            // value. 12582913 is 0xC00001: bit 0 plus bits 22 and 23.
            PageCards.pageCard(this.pages, this.editable, this.onAdd, this.onEdit, this.onRemove, this.onReorder, this.onDismiss, this.style, composer, ComposeHelper.updateChangedFlags(12582913));
            return Unit.INSTANCE;
        }
    }
