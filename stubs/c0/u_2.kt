// Stand-in for a Compose runtime type (obfuscated c0.u_2) that the holder's flush only checks.
package c0

class u_2
