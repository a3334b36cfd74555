/*
 * What a list's last measure left for prefetching: items is the constraints (packed in a Long)
 * that its items were measured with, so an item measured ahead of time gets the same ones.
 */
package app.state

class AppSnapshot(@JvmField val items: Long) : StateToken()
