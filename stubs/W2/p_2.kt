// Stand-in for Coil 2's SuccessResult (obfuscated W2.p_2): builds the real result from the
// drawable, request, data source, memory and disk cache keys, isSampled and isPlaceholderCached.
package W2

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.request.SuccessResult

class p_2(@JvmField val real: SuccessResult) {
    constructor(drawable: Drawable, request: i, dataSource: DataSource, memoryCacheKey: U2.a_2?, diskCacheKey: String?,
                isSampled: Boolean, isPlaceholderCached: Boolean) :
        this(SuccessResult(drawable, request.real, dataSource, memoryCacheKey?.real, diskCacheKey, isSampled, isPlaceholderCached))
}
