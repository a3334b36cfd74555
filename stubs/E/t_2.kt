// Stand-in for the lazy list's item content (obfuscated E.t_2, foundation's internal
// LazyListIntervalContent): holds the real item content block the list was given.
package E

import androidx.compose.foundation.lazy.LazyListScope

class t_2(@JvmField val content: LazyListScope.() -> Unit)
