// Stand-in for a compiled lambda's captured parameters under a renamed name (labels.LabelHolder): the
// label a composable text lambda gives back.
package labels

class LabelHolder(val label: String)
