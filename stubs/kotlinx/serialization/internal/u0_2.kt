// Stand-in for kotlinx.serialization's ObjectSerializer (obfuscated kotlinx.serialization.internal.u0_2;
// internal to the library, so it wraps the serializer by its public interface) as the body of its
// descriptor initializer is called: b(serialName, owner) is the real serializer's descriptor; a(owner,
// builder) is the initializer's inner lambda, which sets the descriptor's annotations.
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

class u0_2(@JvmField val serializer: KSerializer<*>) {
    companion object {
        @JvmStatic
        fun b(serialName: String, owner: u0_2): SerialDescriptor = owner.serializer.descriptor

        @JvmStatic
        fun a(owner: u0_2, builder: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder): Any? =
            librarylambdas.PrivateLambdas.call(
                Class.forName("kotlinx.serialization.internal.ObjectSerializer"), "descriptor_delegate\$lambda\$1\$lambda\$0", owner.serializer, builder,
            )
    }
}
