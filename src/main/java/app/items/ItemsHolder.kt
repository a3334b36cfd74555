/*
 * A picker's launcher as the pick actions hold it: launch starts the picker with its input (a MIME
 * type, a list of MIME types, or null where the picker takes none).
 */
package app.items

interface ItemsHolder {
    fun launch(input: Any?)
}
