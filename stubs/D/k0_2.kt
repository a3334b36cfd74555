// Stand-in for the lazy layouts' key-to-index map over the nearest items (obfuscated D.k0_2,
// foundation's internal NearestRangeKeyIndexMap): holds the range and the content it maps.
package D

class k0_2(@JvmField val range: IntRange, @JvmField val content: E.t_2)
