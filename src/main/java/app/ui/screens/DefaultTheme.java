/*
 * Holds one shared c0.U0_2 built from RepositoryFactory with argument 5.
 */
package app.ui.screens;

import data.RepositoryFactory;

public abstract class DefaultTheme {
    public static final c0.U0_2 DefaultTheme = new c0.U0_2(new RepositoryFactory(5));
}
