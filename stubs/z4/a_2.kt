// Stand-in for Kotlin's KMappedMarker (obfuscated z4.a_2), the marker of a read-only Kotlin collection or iterator.
package z4

interface a_2 : kotlin.jvm.internal.markers.KMappedMarker
