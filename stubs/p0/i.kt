// Stand-in for a location in a composition's slot table (obfuscated p0.i): a is the group, b the
// slot within it (null for the group's node).
package p0

class i(@JvmField val a: Int, @JvmField val b: Int?)
