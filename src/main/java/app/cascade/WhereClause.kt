/*
 * Carries a WHERE fragment and its positional args, so they are spliced and bound together.
 */
package app.cascade

/**
 * A SQL `WHERE` clause fragment (for example `accountId = ? AND `) paired with the
 * positional arguments its `?` placeholders expect, in the same order.
 */
internal data class WhereClause(val clause: String, val args: List<Any?>) {
    override fun toString(): String = "Scope(clause=$clause, args=$args)"
}
