// Stand-in for the lazy list's item provider (obfuscated E.u_2, foundation's internal
// LazyListItemProviderImpl): holds the state, the item content and its key-to-index map.
package E

class u_2(@JvmField val state: G_2, @JvmField val content: t_2, @JvmField val keyIndexMap: D.k0_2)
