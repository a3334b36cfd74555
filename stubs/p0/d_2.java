// Stand-in for the source of a composition trace in Compose's runtime (obfuscated p0.d_2): e is the
// composition whose slot table is searched. Compose 1.7.6 has the pieces but no trace of its own,
// so the composition, its table and its reader wrap the real CompositionImpl, SlotTable and
// SlotReader (internal to the library; Java reaches them): c is the table, I() the trace of the
// parent composition (empty for a root); the table's h is its group count and l() opens a reader;
// the reader's b is the group array, c the group count, e the slot count, l(g) whether group g is a
// node, n(g) that node, h(g, i) the i-th slot of group g (a remembered observer's holder as a
// c0.z0_2), p(g) the parent group, k(g) the group key, x(g) the group's aux (its source information
// when collected), and c() closes it.
package p0;

import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SlotTable;
import java.util.Collections;
import java.util.List;

public final class d_2 {
    public final Source e;

    public d_2(Source e) {
        this.e = e;
    }

    public static final class Source {
        public final Table c;
        private final List<Object> parentTrace;

        public Source(androidx.compose.runtime.Composition composition, List<Object> parentTrace) {
            this.c = new Table(((CompositionImpl) composition).getSlotTable$runtime_release());
            this.parentTrace = parentTrace == null ? Collections.emptyList() : parentTrace;
        }

        public List<Object> I() {
            return parentTrace;
        }
    }

    public static final class Table {
        private final SlotTable table;
        public final int h;

        Table(SlotTable table) {
            this.table = table;
            this.h = table.getGroupsSize();
        }

        public Reader l() {
            return new Reader(table.openReader(), table);
        }
    }

    public static final class Reader {
        private final SlotReader reader;
        public final int[] b;
        public final int c;
        public final int e;

        Reader(SlotReader reader, SlotTable table) {
            this.reader = reader;
            this.b = table.getGroups();
            this.c = table.getGroupsSize();
            this.e = table.getSlotsSize();
        }

        public boolean l(int group) {
            return reader.isNode(group);
        }

        public Object n(int group) {
            return reader.node(group);
        }

        public Object h(int group, int index) {
            Object value = reader.groupGet(group, index);
            return value instanceof RememberObserverHolder ? new c0.z0_2((RememberObserverHolder) value) : value;
        }

        public int p(int group) {
            return reader.parent(group);
        }

        public int k(int group) {
            return reader.groupKey(group);
        }

        public Object x(int group) {
            return reader.groupAux(group);
        }

        public void c() {
            reader.close();
        }
    }
}
