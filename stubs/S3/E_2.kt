// Stand-in for Compose's saveable Saver (obfuscated S3.E_2): wraps a real Saver.
package S3

import androidx.compose.runtime.saveable.Saver

class E_2(@JvmField val saver: Saver<Any?, out Any>)
