// Stand-in for kotlin-reflect's KTypeImpl (obfuscated I4.q0_2): h computes the type's Java type, or
// is null when it cannot.
package I4

import java.lang.reflect.Type

class q0_2(@JvmField val h: (() -> Type?)?)
