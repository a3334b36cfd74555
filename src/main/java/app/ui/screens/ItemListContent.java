/*
 * Captures the arguments of ListItems.itemList so that a recompose scope can call it again with
 * the same title, subtitle, items, enabled flag, icon and click handler.
 */
package app.ui.screens;

import java.util.List;

import app.ui.actions.ActionIcon;
import app.ui.lists.ListItems;

public final class ItemListContent implements y4.n_2 {

    public final String title;
    public final String subtitle;
    public final List items;
    public final boolean enabled;
    public final ActionIcon icon;
    public final y4.k_2 onClick;

    public ItemListContent(String title, String subtitle, List items, boolean enabled, ActionIcon icon, y4.k_2 onClick, int index) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.enabled = enabled;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        c0.q_2 composer = (c0.q_2) composerObject;
        // Every re-run passes the fixed c0.r_2.B(1) as changed, whatever value the first call
        // used.
        int changed = c0.r_2.B(1);
        ListItems.itemList(this.title, this.subtitle, this.items, this.enabled, this.icon, this.onClick, composer, changed);
        return h4.G_2.a;
    }

}
