// Stand-in for the target an icon holder's action is given (obfuscated L.g_2): holds the value.
package L

class g_2(@JvmField val value: Any?)
