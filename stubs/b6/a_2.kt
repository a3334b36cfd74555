// Stand-in for kotlinx-io's Buffer (obfuscated b6.a_2): the real type.
package b6

typealias a_2 = kotlinx.io.Buffer
