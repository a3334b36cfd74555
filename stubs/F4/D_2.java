// Stand-in for kotlin.reflect's ParameterizedTypeImpl (obfuscated F4.D_2; the stdlib's own is private
// to its package): a Java parameterized type made of a raw class, an owner type (null for a top-level
// class) and the type arguments.
package F4;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class D_2 implements ParameterizedType {
    private final Class<?> rawType;
    private final Type ownerType;
    private final Type[] typeArguments;

    public D_2(Class<?> rawType, Type ownerType, List<? extends Type> typeArguments) {
        this.rawType = rawType;
        this.ownerType = ownerType;
        this.typeArguments = typeArguments.toArray(new Type[0]);
    }

    @Override public Type[] getActualTypeArguments() { return typeArguments.clone(); }
    @Override public Type getRawType() { return rawType; }
    @Override public Type getOwnerType() { return ownerType; }

    @Override
    public String getTypeName() {
        StringBuilder name = new StringBuilder();
        if (ownerType != null) {
            name.append(ownerType.getTypeName()).append('$').append(rawType.getSimpleName());
        } else {
            name.append(rawType.getName());
        }
        if (typeArguments.length > 0) {
            List<String> names = new ArrayList<>();
            for (Type argument : typeArguments) {
                names.add(argument.getTypeName());
            }
            name.append('<').append(String.join(", ", names)).append('>');
        }
        return name.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType type = (ParameterizedType) other;
        return rawType.equals(type.getRawType()) && Objects.equals(ownerType, type.getOwnerType())
                && Arrays.equals(typeArguments, type.getActualTypeArguments());
    }

    @Override public int hashCode() { return rawType.hashCode() ^ Objects.hashCode(ownerType) ^ Arrays.hashCode(typeArguments); }
    @Override public String toString() { return getTypeName(); }
}
