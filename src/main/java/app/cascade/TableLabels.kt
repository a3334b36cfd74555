/*
 * The delete dialog's nouns for a table, as (singular, plural): TableAliases' pairs as Kotlin
 * pairs.
 */
package app.cascade

import h4.l_2

object TableLabels {
    @Suppress("UNCHECKED_CAST")
    val nouns: Map<String, Pair<String, String>> =
        (TableAliases.aliases as Map<String, l_2<String, String>>).mapValues { it.value.pair }
}
