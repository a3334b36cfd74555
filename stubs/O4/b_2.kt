// Stand-in for a kotlin-reflect descriptor type (obfuscated O4.b_2) that a compiled equality test
// compares. The compiled code only names the type.
package O4

open class b_2
