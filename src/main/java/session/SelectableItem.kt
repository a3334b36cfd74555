/*
 * An item the user can pick in a selection (the selection holder's entries).
 */
package session

interface SelectableItem
