// Stand-in for the token a scheduled timeout is kept under (obfuscated y2.k_2).
package y2

class k_2
