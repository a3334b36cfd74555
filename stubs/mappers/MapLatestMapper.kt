// Stand-in for a compiled mapLatest transform (renamed mappers.MapLatestMapper, a suspend lambda
// whose kind picks what it does): kind 12 maps through the holder's map.
package mappers

import latest.LatestSourceHolder
import kotlin.coroutines.Continuation

class MapLatestMapper(
    private val holder: LatestSourceHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? = when (kind) {
        12 -> holder.map(value)
        else -> value
    }
}
