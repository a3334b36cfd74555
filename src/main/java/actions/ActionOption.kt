/*
 * One option of an action menu; choosing it hands its value to the menu's callback.
 */
package actions

data class ActionOption(val value: Any?)
