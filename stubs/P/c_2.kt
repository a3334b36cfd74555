// Stand-in for a remembered content holder (obfuscated P.c_2): holds the content it was made with.
package P

class c_2(@JvmField val content: k0.d_2)
