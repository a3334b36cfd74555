// Stand-in for Coil's AsyncImageState (obfuscated N2.m_2): the model to load, the model equality
// delegate and the image loader that loads it.
package N2

import M2.h_2

class m_2(@JvmField val model: Any?, @JvmField val modelEqualityDelegate: Any?, @JvmField val imageLoader: h_2) {
    override fun equals(other: Any?): Boolean =
        other is m_2 && other.model == model && other.imageLoader === imageLoader

    override fun hashCode(): Int = (model?.hashCode() ?: 0) * 31 + imageLoader.hashCode()
}
