// Stand-in for appcompat's MenuBuilder (obfuscated k.h_2).
package k

open class h_2
