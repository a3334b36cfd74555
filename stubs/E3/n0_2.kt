// Stand-in for a callback holder (obfuscated E3.n0_2): a is the action it runs.
package E3

class n0_2(@JvmField val a: y4.a_2<*>)
