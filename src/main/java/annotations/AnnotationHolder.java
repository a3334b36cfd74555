/*
 * Wraps a single Annotation in a final field so it can serve as an AnnotationElement.
 */
package annotations;

import reflection.AnnotationElement;

import java.lang.annotation.Annotation;

public final class AnnotationHolder implements AnnotationElement {
    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }
}
