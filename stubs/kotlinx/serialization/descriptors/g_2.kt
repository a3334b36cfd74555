// Stand-in for kotlinx.serialization's SerialDescriptorImpl (obfuscated
// kotlinx.serialization.descriptors.g_2) by the descriptor it describes: b(owner, index) is its
// toString's element text, "name: serialName" of element index.
package kotlinx.serialization.descriptors

class g_2(@JvmField val descriptor: SerialDescriptor) {
    companion object {
        @JvmStatic
        fun b(owner: g_2, index: Int): String =
            owner.descriptor.getElementName(index) + ": " + owner.descriptor.getElementDescriptor(index).serialName
    }
}
