// Stand-in for Compose's platform-object compat wrapper (ViewStructureCompat and its kin, renamed
// holders.TaggedValue): value is the wrapped platform object, tag says which kind it is.
package holders

class TaggedValue(@JvmField val tag: Int, @JvmField val value: Any?)
