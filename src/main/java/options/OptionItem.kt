/*
 * One item of an options list, handed whole to the list's callback when chosen.
 */
package options

class OptionItem
