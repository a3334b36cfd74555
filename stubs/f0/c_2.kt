// Stand-in for kotlinx.collections.immutable's PersistentMap.Builder (obfuscated f0.c_2), a
// mutable map that a persistent map hands out for batched changes.
package f0

interface c_2
