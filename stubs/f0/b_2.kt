// Stand-in for kotlinx.collections.immutable's ImmutableSet (obfuscated f0.b_2), the marker of a read-only set.
package f0

interface b_2
