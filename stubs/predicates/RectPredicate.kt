// Stand-in for a compiled two-rect predicate under a renamed name (predicates.RectPredicate), foundation's
// text inclusion strategy: kind 14 is "any overlap", the others "contains the center".
package predicates

class RectPredicate(val kind: Int)
