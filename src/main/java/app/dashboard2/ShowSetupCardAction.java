/*
 * Click action that shows the setup card. Kind 0 scrolls the host list to the top and then makes
 * the card visible. Any other kind makes it visible, turns on dashboard editing, and then scrolls.
 */
package app.dashboard2;

import runtime.MutableState;

import core.Unit;

import functions.Function0;

import ui.listitem.ListItemHost;

public final class ShowSetupCardAction implements Function0 {
    public final ListItemHost host;
    public final int kind;
    public final MutableState visible;

    public ShowSetupCardAction(ListItemHost host, MutableState visible, int kind) {
        this.kind = kind;
        this.host = host;
        this.visible = visible;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Both branches leave the card visible and the list at index 0; they differ only in the
        // order of steps and the editing flag.
        switch (this.kind) {
            case 0:
                this.host.listState.scrollTo(0);
                this.visible.setValue(Boolean.TRUE);
                break;
            default:
                this.visible.setValue(Boolean.TRUE);
                DashboardState.setEditing(true);
                this.host.listState.scrollTo(0);
                break;
        }
        return Unit.INSTANCE;
    }
}
