/*
 * A read-only key/value pair, as the persistent map's iterators hand out its entries. Equal to any
 * map entry with an equal key and value, with the hash code and text Map.Entry asks for. The int
 * the constructor takes is the compiled constructor's marker argument; the callers pass 0.
 */
package app.persistentmap;

import java.util.Map;
import java.util.Objects;

public class BackupHeader implements Map.Entry {

    public final Object key;
    public final Object value;

    public BackupHeader(int marker, Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(entry.getKey(), getKey()) && Objects.equals(entry.getValue(), getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
