// Stand-in for kotlinx.serialization's JsonObject under its renamed name (z_2), the type of a
// compiled state machine's saved payload field (sync2.SyncOutboxContinuation): wraps the real object.
package kotlinx.serialization.json;

public final class z_2 {
    public final JsonObject value;

    public z_2(JsonObject value) {
        this.value = value;
    }
}
