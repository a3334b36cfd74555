// Stand-in for kotlinx.serialization's ObjectSerializer (obfuscated kotlinx.serialization.internal.u0_2;
// internal to the library, so it wraps the serializer by its public interface) as the body of its
// descriptor initializer is called: b(serialName, owner) is the real serializer's descriptor.
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

class u0_2(@JvmField val serializer: KSerializer<*>) {
    companion object {
        @JvmStatic
        fun b(serialName: String, owner: u0_2): SerialDescriptor = owner.serializer.descriptor
    }
}
