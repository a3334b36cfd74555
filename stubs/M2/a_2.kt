// Stand-in for Coil's SingletonImageLoader (obfuscated M2.a_2): b is the app's shared image loader,
// null until first made, and a the lock it is made under.
package M2

object a_2 {
    @JvmField val a = Any()

    @JvmField var b: h_2? = null
}
