// Stand-in for kotlin-reflect's JavaAnnotationArgument (renamed reflection.AnnotationElement): an
// element of a Java annotation seen through reflection.
package reflection

interface AnnotationElement
