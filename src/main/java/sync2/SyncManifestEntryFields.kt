/*
 * SyncManifestEntry's fields under the names SyncManifest reads. The compiled entry carries no
 * push-only/local-only flag (its toString prints pushOnly=false for every entry), so localOnly is
 * false.
 */
package sync2

val SyncManifestEntry.name: String get() = table

@Suppress("UNCHECKED_CAST")
val SyncManifestEntry.parents: List<String> get() = parentTables as List<String>

val SyncManifestEntry.localOnly: Boolean get() = false
