// Stand-in for kotlin.reflect's GenericArrayTypeImpl (obfuscated F4.a_2; the stdlib's own is private
// to its package): a Java array type whose elements are of a generic type.
package F4;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class a_2 implements GenericArrayType {
    private final Type elementType;

    public a_2(Type elementType) {
        this.elementType = elementType;
    }

    @Override public Type getGenericComponentType() { return elementType; }
    @Override public String getTypeName() { return elementType.getTypeName() + "[]"; }
    @Override public boolean equals(Object other) { return other instanceof GenericArrayType && elementType.equals(((GenericArrayType) other).getGenericComponentType()); }
    @Override public int hashCode() { return elementType.hashCode(); }
    @Override public String toString() { return getTypeName(); }
}
