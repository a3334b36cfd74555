/*
 * Wraps each PageActionHandler label in a ComposableLambda with its own fixed key, giving the page
 * menu four reusable item labels: edit, next page, previous page and remove.
 */
package app.dashboard2;

import composable.ComposableLambda;

public abstract class PageMenuItems {
    public static final ComposableLambda editTab = new ComposableLambda(PageActionHandler.editAction, false, 1612478223);
    public static final ComposableLambda moveNextTab = new ComposableLambda(PageActionHandler.nextAction, false, -1025993914);
    public static final ComposableLambda movePrevTab = new ComposableLambda(PageActionHandler.prevAction, false, -365409055);
    public static final ComposableLambda removeTab = new ComposableLambda(PageActionHandler.removeAction, false, -89278329);
}
