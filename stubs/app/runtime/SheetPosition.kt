// Stand-in for material3's SheetValue under a renamed name (app.runtime.SheetPosition): the same
// values in the same order (Hidden, Expanded, PartiallyExpanded); material3 marks its own enum
// experimental, so ModalSheetModel maps the real value to this one by its ordinal.
package app.runtime

enum class SheetPosition {
    Hidden,
    Expanded,
    PartiallyExpanded,
}
