// Stand-in for a composition trace (obfuscated p0.a_2): frames are the groups' source information from
// the found location out to the root, then the parent composition's trace; empty when nothing was
// found.
package p0

class a_2(@JvmField val frames: List<Any?>)
