// Stand-in for Compose's text Selection (obfuscated S.h_2; internal to the library, so a class of
// its own): a is its start anchor, b its end anchor and c handlesCrossed.
package S

class h_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Boolean)
