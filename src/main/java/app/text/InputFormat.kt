/*
 * formatInput keeps what a typed or pasted code means: its letters and digits, upper-case, with the
 * dashes and spaces that only show its groups (DashGroupTransformation) left out.
 */
package app.text

fun formatInput(text: String): String = text.filter { it.isLetterOrDigit() }.uppercase()
