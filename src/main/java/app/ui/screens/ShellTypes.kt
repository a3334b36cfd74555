/*
 * The names SettingsScreenContent and the drawer give to the shell's state holders and values:
 * the page title holder (FormState, which screens write their title into), the top bar's search
 * toggle slot (RememberedState), the top bar's per-screen action registry (ActionRegistry), the
 * colour family (BackupMode) and a bottom bar button's description (BottomBarSpec).
 */
package app.ui.screens

/** The page title holder: each screen's title entry, the newest last. */
typealias MainViewModel = FormState

/** The slot holding the search toggle of the screen shown (null when it has none). */
typealias CustomNavigator = RememberedState

/** The top bar's overflow actions, registered per screen. */
typealias RecoveryKeyTask = ActionRegistry

/** The colour family picked in the theme picker. */
typealias BottomBarTab = app.theme.BackupMode

/** One bottom bar button: label, route and icon. */
typealias BottomBarItem = BottomBarSpec

/** A searchable destination as the shell builds it. */
typealias SearchTarget = SearchEntry

/** A fixed drawer destination, listed under the drawer's search. */
typealias RecentRoute = ActionItem

/** A screen's title and optional subtitle, as the title bar reads it. */
typealias TitleState = ShellTitleSpec
