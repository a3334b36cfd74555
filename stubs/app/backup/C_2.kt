// Stand-in for a graph edge (obfuscated app.backup.C_2): a its start, c its end.
package app.backup

class C_2(@JvmField val a: Any?, @JvmField val c: Any?)
