// Stand-in for Compose's FocusProperties (renamed package ui.focus): the real type.
package ui.focus

typealias FocusProperties = androidx.compose.ui.focus.FocusProperties
