// Stand-in for a small holder the compiled Tink code keeps a value in (renamed boxes.Box); kind says
// what it holds (3: a key's secret bytes, Tink's SecretBytes, as a bytes.ByteArrayValue).
package boxes;

public final class Box {
    public final int kind;
    public final Object value;

    public Box(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
