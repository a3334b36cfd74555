/*
 * A static model of parent-child table links for cascades. edges holds the declared edges and
 * cascadeEdges receives each of them. orderedEdges gathers every table reachable from a start
 * table with collectReachable. It then keeps the edges among those tables, records each table's
 * depth through depthOf, and sorts the kept edges by that depth with two tie-breakers.
 */
package app.cascade;

import Y1.L_2;

import app.tasks.u_2;

import h4.l_2;

import i4.C_2;
import i4.D_2;
import i4.I_2;
import i4.t_2;
import i4.y_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class CascadeGraph {

    public static final List<CustomerLocationEdge> edges;
    public static final ArrayList<CustomerLocationEdge> cascadeEdges;

    public static final y_2 emptySet;

    static {
        CascadeDisposition cascadeDisposition = CascadeDisposition.CASCADE_COMPONENT;
        // The only listed edge is one CustomerLocationEdge.
        edges = L_2.B(new CustomerLocationEdge());
        l_2 pair = new l_2("lastModifiedByUserId", "audit stamp naming a Supabase auth user; there is no local users table");
        C_2.X(new l_2("*", D_2.U(pair)), new l_2("bottom_bar_buttons", D_2.U(new l_2("buttonId", "a UI destination key, not a row id"))), new l_2("dashboard_buttons", D_2.U(new l_2("buttonId", "a UI destination key, not a row id"))), new l_2("sync_conflicts", D_2.U(new l_2("rowId", "polymorphic: meaningful only alongside the row's tableName"))), new l_2("sync_outbox", D_2.U(new l_2("rowId", "polymorphic: as above"))));
        y_2 empty = y_2.e;
        emptySet = empty;
        // cascadeEdges receives every entry of edges in the same order.
        ArrayList arrayList = new ArrayList();
        Iterator it = edges.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            CascadeDisposition cascadeDisposition2 = CascadeDisposition.CASCADE_COMPONENT;
            arrayList.add(next);
        }
        cascadeEdges = arrayList;
    }

    // Edges among the tables reachable from the given table, sorted by depth.
    public static List<CustomerLocationEdge> orderedEdges(String str) {
        // A LinkedHashSet keeps tables in the order they were reached and ignores repeats.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        collectReachable(linkedHashSet, str);
        ArrayList arrayList = new ArrayList();
        Iterator it = cascadeEdges.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // The edge is kept only when both customers and customer_locations were reached from
            // the start table.
            if (linkedHashSet.contains("customers") && linkedHashSet.contains("customer_locations")) {
                arrayList.add(next);
            }
        }
        // hashMap is filled with a depth for every reached table before sorting, because
        // depthSelector is given this map and reads depths from it.
        HashMap hashMap = new HashMap();
        Iterator it2 = linkedHashSet.iterator();
        while (it2.hasNext()) {
            depthOf(hashMap, arrayList, (String) it2.next(), emptySet);
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            // When the start table is customer_locations, no edges are kept for sorting.
            if (!"customer_locations".equals(str)) {
                arrayList2.add(next2);
            }
        }
        u_2 depthSelector = new u_2(12, hashMap);
        d4.a_2 tieBreaker = new d4.a_2(15);
        d4.a_2 lastTieBreaker = new d4.a_2(16);
        // arrayList2 is ordered by a comparator chained from depthSelector, tieBreaker and
        // lastTieBreaker.
        return i4.o_2.U0(arrayList2, L_2.g(depthSelector, tieBreaker, lastTieBreaker));
    }

    // Memoised depth of a table below its children; tables already on the path count as 0.
    public static final int depthOf(HashMap hashMap, ArrayList arrayList, String str, Set set) {
        Integer valueOf;
        // A memoised depth is returned before the path check, so a table finished on another
        // branch is never recomputed.
        Number number = (Number) hashMap.get(str);
        if (number != null) {
            return number.intValue();
        }
        // A table already on the current path counts as 0, which stops a cycle from recursing
        // forever.
        if (set.contains(str)) {
            return 0;
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Only customers collects edges here. For each one, the depth of customer_locations is
            // computed with customers added to the path set.
            if ("customers".equals(str) && !"customer_locations".equals(str)) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList(i4.q_2.c0(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            it2.next();
            arrayList3.add(Integer.valueOf(depthOf(hashMap, arrayList, "customer_locations", I_2.c0(set, str))));
        }
        Integer num = (Integer) i4.o_2.H0(arrayList3);
        // With no child depths the table scores 0; otherwise it scores the chosen child depth plus
        // one, so if customer_locations scores 0, customers scores 1.
        if (num != null) {
            valueOf = Integer.valueOf(num.intValue() + 1);
        } else {
            valueOf = 0;
        }
        // The result is stored so that later calls from orderedEdges or other branches reuse it.
        hashMap.put(str, valueOf);
        return valueOf.intValue();
    }

    // Adds the table and, recursively, every child table reachable from it.
    public static final void collectReachable(LinkedHashSet linkedHashSet, String str) {
        // add returns false for a table already collected, which ends recursion on repeats and
        // cycles.
        if (linkedHashSet.add(str)) {
            // Children of str are drawn from cascadeEdges through parentFilter and a mapping step,
            // then passed through keySelector into arrayList.
            P5.p_2 sequence = i4.o_2.n0(cascadeEdges);
            Z.u_2 parentFilter = new Z.u_2(str, 6);
            P5.l_2 children = P5.o_2.Y(new P5.h_2(sequence, true, parentFilter), new d4.a_2(17));
            io.ktor.util.a_2 keySelector = new io.ktor.util.a_2(17);
            ArrayList arrayList = new ArrayList();
            Iterator it = new P5.b_2(children.iterator(), keySelector);
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            t_2.e0(arrayList);
            // The child list is built in full before recursing, and each child is visited in the
            // order left in arrayList.
            for (Object child : arrayList) {
                collectReachable(linkedHashSet, (String) child);
            }
        }
    }
}
