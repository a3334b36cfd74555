// Stand-in for a material3 content scope (obfuscated Z.f3_2) that a compiled Box body hands to its
// content as the receiver. The compiled code only names the type.
package Z

open class f3_2
