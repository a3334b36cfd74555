// Stand-in for androidx.collection's MutableObjectFloatMap (obfuscated p.B_2): wraps the real map.
// a is its metadata (8-slot groups of control bytes), b its keys, d its capacity and e its size,
// each read from and written to the real map.
package p;

import androidx.collection.MutableObjectFloatMap;

public final class B_2<K> {
    public final MutableObjectFloatMap<K> map;

    public B_2(MutableObjectFloatMap<K> map) {
        this.map = map;
    }

    public long[] getA() {
        return map.metadata;
    }

    public Object[] getB() {
        return map.keys;
    }

    public int getD() {
        return map._capacity;
    }

    public int getE() {
        return map._size;
    }

    public void setE(int size) {
        map._size = size;
    }
}
