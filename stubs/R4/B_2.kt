// Stand-in for kotlin-reflect's package fragment descriptor (obfuscated R4.B_2): k.a.a is its
// package's fully qualified name.
package R4

import kotlin.reflect.jvm.internal.impl.name.FqName

class B_2(fqName: FqName) : O4.F_2() {
    @JvmField val k = Holder(Holder(fqName))

    class Holder<T>(@JvmField val a: T)
}
