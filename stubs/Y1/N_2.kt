// Stand-in for Navigation's PopUpToBuilder (obfuscated Y1.N_2): a is whether the destination popped
// up to is popped too.
package Y1

class N_2 {
    @JvmField var a: Boolean = false
}
