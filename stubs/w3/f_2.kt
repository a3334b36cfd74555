// Stand-in for a renamed labelled entry (obfuscated w3.f_2) that UpdateTextLambda's last kind draws
// by its label b, in the primary colour when active.
package w3

class f_2(@JvmField val b: String)
