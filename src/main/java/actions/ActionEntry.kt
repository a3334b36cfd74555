/*
 * One entry of an action list, handed whole to the list's callback when chosen.
 */
package actions

class ActionEntry
