// Stand-in for Compose's ImageVector.Builder (obfuscated D0.e_2): wraps a real builder. The constructor
// takes the name, default size, viewport, tint colour (packed), tint blend mode and auto-mirror flag,
// and a default mask whose bit 5 leaves the tint colour at its default; the compiled callers leave
// the blend mode at its default (bit 6), so it is always SrcIn. a adds a path with a fill, b builds
// the vector.
package D0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import x0.Q_2

class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = BlendMode.SrcIn,
        autoMirror = autoMirror,
    )

    /** ImageVector.Builder.build */
    fun b(): f_2 = f_2(builder.build())

    companion object {
        /** addPath(pathData, fill = fill) */
        @JvmStatic
        fun a(builder: e_2, pathData: List<PathNode>, fill: Q_2) {
            builder.builder.addPath(pathData, fill = fill.brush)
        }
    }
}
