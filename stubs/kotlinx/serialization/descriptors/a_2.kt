// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (obfuscated
// kotlinx.serialization.descriptors.a_2): the real type.
package kotlinx.serialization.descriptors

typealias a_2 = ClassSerialDescriptorBuilder
