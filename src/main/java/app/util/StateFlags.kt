/*
 * Reads a flag held in a state holder: isSet is true only while the state holds true (a sending or
 * busy flag, say).
 */
package app.util

fun isSet(state: c0.X<*>): Boolean = state.value == true
