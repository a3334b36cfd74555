// Stand-in for the Reorderable library's ReorderableLazyListState (obfuscated L6.D_2): the real type.
package L6

typealias D_2 = sh.calvin.reorderable.ReorderableLazyListState
