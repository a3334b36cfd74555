// Stand-in for Navigation's NavDestination (obfuscated Y1.y_2): the real type.
package Y1

typealias y_2 = androidx.navigation.NavDestination
