// Stand-in for a platform helper built on SDK 28 and above (obfuscated f1.y_2).
package f1

class y_2
