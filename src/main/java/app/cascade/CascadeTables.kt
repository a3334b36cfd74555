/*
 * Which tables a cascade delete removes outright instead of tombstoning. Every table the cascade
 * reaches (customers, customer_locations) keeps a deletedAt tombstone, which sync carries to the
 * server, so none is listed.
 */
package app.cascade

object CascadeTables {
    val HARD_DELETE: Set<String> = emptySet()
}
