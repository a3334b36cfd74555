/*
 * Exposes the setup card style as one shared composable lambda over
 * DashboardSlots.setupCardStyleContent.
 */
package app.dashboard2;

import composable.ComposableLambda;

public abstract class SetupCardStyle {
    public static final ComposableLambda cardStyle = new ComposableLambda(DashboardSlots.setupCardStyleContent, false, 1754468056);
}
