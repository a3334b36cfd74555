// Stand-in for the stdlib's Ref.ObjectRef (obfuscated kotlin.jvm.internal.G_2): wraps a real
// ObjectRef; e is its element. Java, as Kotlin may not declare classes in the kotlin package.
package kotlin.jvm.internal;

public final class G_2<T> {
    public final Ref.ObjectRef<T> ref;

    public G_2(Ref.ObjectRef<T> ref) {
        this.ref = ref;
    }

    public T getE() {
        return ref.element;
    }

    public void setE(T value) {
        ref.element = value;
    }
}
