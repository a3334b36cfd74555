// Stand-in for foundation's TextContextMenuComponent (obfuscated L.b_2): one entry of a text context
// menu (an item, a separator or a text classification).
package L

interface b_2
