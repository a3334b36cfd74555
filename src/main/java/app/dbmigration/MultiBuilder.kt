/*
 * A builder whose kind picks what it builds; an annotation pairs one with the element it was made
 * for (annotations.TypedPair).
 */
package app.dbmigration

class MultiBuilder(val kind: Int, val flag: Boolean)
