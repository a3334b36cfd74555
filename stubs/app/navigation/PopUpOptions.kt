// Stand-in for Navigation's PopUpToBuilder (renamed app.navigation.PopUpOptions): the real type.
package app.navigation

typealias PopUpOptions = androidx.navigation.PopUpToBuilder
