/*
 * The customer list's choices: which tab (IncludeExclude: the active customers, or the archived
 * ones) and which order (SortBy).
 */
package app.customer.ui

enum class IncludeExclude { All, Archived }

enum class SortBy { Name, Recent, Oldest, NewestCustomer }

/** The list's tab under the name the list's default values use. */
typealias CustomerFilter = IncludeExclude

/** The list's order under the name the list's default values use. */
typealias CustomerSort = SortBy
