// Stand-in for kotlinx.serialization's EnumSerializer (obfuscated kotlinx.serialization.internal.G_2;
// internal to the library, so it wraps the serializer by its public interface) as the body of its
// descriptor initializer is called: a(owner, serialName) is the real serializer's descriptor.
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

class G_2(@JvmField val serializer: KSerializer<*>) {
    companion object {
        @JvmStatic
        fun a(owner: G_2, serialName: String): SerialDescriptor = owner.serializer.descriptor
    }
}
