// Stand-in for Kotlin's Grouping (obfuscated i4.z_2): the real interface, sourceIterator and keyOf.
package i4

interface z_2 : Grouping<Any?, Any?>
