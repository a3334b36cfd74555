// Stand-in for the semantics node an autofill request is for (Compose's SemanticsNode, renamed
// autofill.AutofillSource): index is its virtual view id.
package autofill

class AutofillSource(val index: Int)
