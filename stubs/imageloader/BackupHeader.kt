// Stand-in for Coil's MemoryCache.Key (renamed imageloader.BackupHeader): a cache key and its extras.
package imageloader

data class BackupHeader(val key: String, val extras: Map<String, String> = emptyMap())
