// Stand-in for Compose's Shape (obfuscated x0.O_2): a Shape under the name that the compiled Java
// (app/ui/screens/ContentLambda.java) and Kotlin files type their surfaces' shape with.
package x0

interface O_2 : androidx.compose.ui.graphics.Shape
