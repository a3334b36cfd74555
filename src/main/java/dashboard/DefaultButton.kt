/*
 * One button of a default layout: its cell (column and row, -1 for an open cell), its id and its
 * size ("4x2").
 */
package dashboard

data class DefaultButton(val column: Int, val row: Int, val buttonId: String, val sizeKey: String)
