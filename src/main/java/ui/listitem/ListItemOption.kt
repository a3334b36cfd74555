/*
 * One option a list row offers: picking it hands its value to the row's onSelect.
 */
package ui.listitem

class ListItemOption(val value: Any?)
