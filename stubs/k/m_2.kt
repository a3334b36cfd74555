// Stand-in for appcompat's MenuPresenter.Callback (obfuscated k.m_2): a is onCloseMenu, b
// onOpenSubMenu.
package k

interface m_2 {
    fun a(menu: h_2, allMenusAreClosing: Boolean)
    fun b(menu: h_2): Boolean
}
