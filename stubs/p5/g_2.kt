// Stand-in for a Handler-backed scheduler (obfuscated p5.g_2): h is the Handler it posts to.
package p5

import android.os.Handler

class g_2(@JvmField val h: Handler)
