// Stand-in for kotlinx.serialization's SealedClassSerializer (obfuscated kotlinx.serialization.e_2):
// wraps the real serializer; b(owner, builder) is its descriptor's lambda that adds one element per
// subclass serializer (the library's own code).
@file:OptIn(InternalSerializationApi::class)

package kotlinx.serialization

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class e_2(@JvmField val serializer: SealedClassSerializer<*>) {
    companion object {
        @JvmStatic
        fun b(owner: e_2, builder: ClassSerialDescriptorBuilder): Any? =
            librarylambdas.PrivateLambdas.call(
                SealedClassSerializer::class.java, "descriptor_delegate\$lambda\$3\$lambda\$2\$lambda\$1", owner.serializer, builder,
            )
    }
}
