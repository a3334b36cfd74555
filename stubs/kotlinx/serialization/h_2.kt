// Stand-in for kotlinx.serialization's SealedClassSerializer (obfuscated kotlinx.serialization.h_2)
// as the body of its descriptor initializer (private in the library) is called: c(serialName, owner)
// is the real serializer's descriptor.
@file:OptIn(InternalSerializationApi::class)

package kotlinx.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

class h_2(@JvmField val serializer: SealedClassSerializer<*>) {
    companion object {
        @JvmStatic
        fun c(serialName: String, owner: h_2): SerialDescriptor = owner.serializer.descriptor
    }
}
