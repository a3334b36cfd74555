// Stand-in for Coil 2's SourceResult (obfuscated Q2.n_2): the real fetch result.
package Q2

class n_2(@JvmField val real: coil.fetch.SourceResult)
