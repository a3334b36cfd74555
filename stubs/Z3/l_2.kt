// Stand-in for Tink's EngineFactory (obfuscated Z3.l_2): b is EngineFactory.CIPHER, whose a.a(name)
// is getInstance(name).
package Z3

import com.google.crypto.tink.subtle.EngineFactory

class l_2 private constructor(@JvmField val a: Engine) {
    class Engine {
        fun a(transformation: String): Any = EngineFactory.CIPHER.getInstance(transformation)
    }

    companion object {
        @JvmField val b = l_2(Engine())
    }
}
