// Stand-in for foundation's undo stack entry (obfuscated G2.l_2): e is the entry below it (the next
// older one, or null) and h the value it holds.
package G2

class l_2(@JvmField val e: Any?, @JvmField val h: Any?)
