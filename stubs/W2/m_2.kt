// Stand-in for Coil 2's Options (obfuscated W2.m_2): the real request options.
package W2

class m_2(@JvmField val real: coil.request.Options)
