// Stand-in for foundation's text classification menu component (obfuscated L.h_2): a is the
// platform's classification of the selected text, whose actions the menu offers.
package L

import android.view.textclassifier.TextClassification

class h_2(@JvmField val a: TextClassification) : b_2
