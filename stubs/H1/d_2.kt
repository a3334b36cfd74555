// Stand-in for EdgeEffect's API 31 calls (obfuscated H1.d_2): c is onPullDistance, b getDistance.
package H1

import android.os.Build
import android.widget.EdgeEffect
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.S)
object d_2 {
    @JvmStatic
    fun c(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float = effect.onPullDistance(deltaDistance, displacement)

    @JvmStatic
    fun b(effect: EdgeEffect): Float = effect.distance
}
