/*
 * Captures the fourteen arguments of ScreenLayouts.scaffold so that a recompose scope can call it
 * again with the same values.
 */
package app.ui.screens;

import java.util.List;

import app.ui.layouts.ScreenLayouts;

public final class ScreenScaffold implements y4.n_2 {

    public final String title;
    public final List items;
    public final boolean expanded;
    public final String subtitle;
    public final List entries;
    public final y4.a_2 onAction;
    public final y4.k_2 onLeadingClick;
    public final y4.k_2 onTrailingClick;
    /**
     * content implements y4.n_2, the same two-argument interface this class implements, so it is a
     * composable body that takes a composer and a changed value.
     */
    public final y4.n_2 content;
    public final boolean enabled;
    public final boolean selected;
    /**
     * These three are no-argument y4.a_2 actions, like the one ConditionalAction runs.
     */
    public final y4.a_2 leadingAction;
    public final y4.a_2 trailingAction;
    public final y4.a_2 bottomAction;

    public ScreenScaffold(String title, List items, boolean expanded, String subtitle, List entries, y4.a_2 onAction, y4.k_2 onLeadingClick, y4.k_2 onTrailingClick, y4.n_2 content, boolean enabled, boolean selected, y4.a_2 leadingAction, y4.a_2 trailingAction, y4.a_2 bottomAction, int index) {
        this.title = title;
        this.items = items;
        this.expanded = expanded;
        this.subtitle = subtitle;
        this.entries = entries;
        this.onAction = onAction;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.bottomAction = bottomAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        c0.q_2 composer = (c0.q_2) composerObject;
        // The changed bits are always c0.r_2.B(1769473), a different fixed value from the
        // c0.r_2.B(1) the other restart classes here pass.
        int changed = c0.r_2.B(1769473);
        // The argument order must match scaffold's parameter list. Neighbouring parameters share
        // types (two Strings, two Lists, two y4.k_2, two booleans, three y4.a_2), so a swapped
        // pair would still compile.
        ScreenLayouts.scaffold(this.title, this.items, this.expanded, this.subtitle, this.entries, this.onAction, this.onLeadingClick, this.onTrailingClick, this.content, this.enabled, this.selected, this.leadingAction, this.trailingAction, this.bottomAction, composer, changed);
        return h4.G_2.a;
    }

}
