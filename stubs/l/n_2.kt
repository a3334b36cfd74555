// Stand-in for appcompat's AppCompatEditText (obfuscated l.n_2), as the emoji helper's view.
package l

class n_2
