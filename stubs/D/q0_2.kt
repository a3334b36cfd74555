// Stand-in for an owner of deferred actions (obfuscated D.q0_2): h counts what is still pending;
// an action may run only while it reads 0.
package D

class q0_2(@JvmField val h: Any = k0.a_2(0))
