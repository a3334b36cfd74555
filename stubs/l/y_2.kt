// Stand-in for appcompat's MenuItemHoverListener (obfuscated l.y_2): c is hover enter, f hover exit.
package l

import android.view.MenuItem

interface y_2 {
    fun c(menu: k.h_2, item: k.i)
    fun f(menu: k.h_2, item: MenuItem)
}
