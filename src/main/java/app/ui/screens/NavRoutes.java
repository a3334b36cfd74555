/*
 * Holds the four route strings "home", "customers", "user/details" and "settings" as one Set.
 */
package app.ui.screens;

import java.util.Set;

public abstract class NavRoutes {
    public static final Set routes = i4.m_2.O0(new String[]{"home", "customers", "user/details", "settings"});
}
