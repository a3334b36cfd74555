/*
 * Holds the dashboard card style as one shared composable lambda that wraps
 * DashboardSlots.cardStyleContent.
 */
package app.dashboard2;

import composable.ComposableLambda;

public abstract class DashboardStyles {
    public static final ComposableLambda cardStyle = new ComposableLambda(DashboardSlots.cardStyleContent, false, 1692193212);
}
