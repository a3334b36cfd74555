// Stand-in for the compiled zero-argument callback class under its renamed name (obfuscated
// C3.U0_2): the project's own app.backup.ui.ActionDispatcher, whose kinds (16 a menu item's click,
// 20 a launch in a scope, 27 a tooltip shown from a long press) these calls build.
package C3

typealias U0_2 = app.backup.ui.ActionDispatcher
