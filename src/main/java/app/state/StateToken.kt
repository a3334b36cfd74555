/*
 * A captured state object that a compiled callback's constructor takes and does not keep.
 */
package app.state

open class StateToken
