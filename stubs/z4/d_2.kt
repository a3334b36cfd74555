// Stand-in for Kotlin's KMutableMap.Entry (obfuscated z4.d_2), the marker of a mutable map entry.
package z4

interface d_2 : kotlin.jvm.internal.markers.KMutableMap.Entry
