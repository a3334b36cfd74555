// Stand-in for the compiled page-count lambda of Compose's PagerState saver (renamed
// app.pager.SavedListValue): kind 0 reads the page count from item 2 of the saved list.
package app.pager

class SavedListValue(val kind: Int, val saved: List<*>) : () -> Int {
    override fun invoke(): Int = saved[2] as Int
}
