// Stand-in for Compose's BoxWithConstraintsScope (obfuscated app.compose.t_2) as the type the scope
// implementation names.
package app.compose

interface t_2
