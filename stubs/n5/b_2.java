// Stand-in for kotlin-reflect's ClassId (obfuscated n5.b_2): wraps a real ClassId. fromString builds
// one from a qualified class name (Java reaches the companion's factory, which Kotlin does not see).
package n5;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class b_2 {
    public final ClassId classId;

    public b_2(ClassId classId) {
        this.classId = classId;
    }

    public static b_2 fromString(String qualifiedName, boolean isLocal) {
        return new b_2(ClassId.Companion.fromString(qualifiedName, isLocal));
    }
}
