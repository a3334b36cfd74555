// Stand-in for kotlin.reflect's TypeVariableImpl (obfuscated F4.E_2; the stdlib's own is private to
// its package): the Java type variable of a Kotlin type parameter. Its bounds are the parameter's
// upper bounds as Java types (kotlin-reflect's javaType); like the stdlib's, it has no generic
// declaration and no annotations.
package F4;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.List;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.jvm.ReflectJvmMapping;

public final class E_2 implements TypeVariable<GenericDeclaration> {
    private final KTypeParameter typeParameter;

    public E_2(KTypeParameter typeParameter) {
        this.typeParameter = typeParameter;
    }

    @Override
    public Type[] getBounds() {
        List<KType> bounds = typeParameter.getUpperBounds();
        Type[] types = new Type[bounds.size()];
        for (int index = 0; index < types.length; index++) {
            types[index] = ReflectJvmMapping.getJavaType(bounds.get(index));
        }
        return types;
    }

    @Override
    public GenericDeclaration getGenericDeclaration() {
        throw new UnsupportedOperationException("A type variable made from a Kotlin type parameter has no generic declaration");
    }

    @Override public String getName() { return typeParameter.getName(); }
    @Override public AnnotatedType[] getAnnotatedBounds() { return new AnnotatedType[0]; }
    @Override public <T extends Annotation> T getAnnotation(Class<T> annotationClass) { return null; }
    @Override public Annotation[] getAnnotations() { return new Annotation[0]; }
    @Override public Annotation[] getDeclaredAnnotations() { return new Annotation[0]; }
    @Override public String getTypeName() { return getName(); }
    @Override public boolean equals(Object other) { return other instanceof TypeVariable && getName().equals(((TypeVariable<?>) other).getName()); }
    @Override public int hashCode() { return getName().hashCode(); }
    @Override public String toString() { return getName(); }
}
