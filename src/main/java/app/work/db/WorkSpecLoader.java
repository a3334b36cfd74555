/*
 * Runs one query against the work database and turns every row into a p_2 holding a d_2
 * constraints object and two per-id lists. The cursor is read twice inside one transaction. The
 * first pass collects each distinct column-0 id as a key with an empty list in two maps, and those
 * maps go to owner.b and owner.a. The second pass rewinds, builds each p_2 from fixed column
 * positions and attaches the lists stored under its id. The cursor is closed and the transaction
 * ended on every path. finalize ties the query's d0 call to this object's lifetime.
 */
package app.work.db;

import G2.f_2;
import G2.p_2;
import G2.t_2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.M_2;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import x2.d_2;
import x2.e_2;

public final class WorkSpecLoader implements Callable {
    public final t_2 owner;
    public final M_2 request;

    public WorkSpecLoader(t_2 relationOwner, M_2 query) {
        this.owner = relationOwner;
        this.request = query;
    }

    @Override
    public final Object call() {
        t_2 relationOwner = this.owner;
        M_2 query = this.request;

        // The owner's b field must hold a WorkDatabase_Impl. Any other type throws
        // ClassCastException here, before a transaction is opened.
        RoomDatabase database = (WorkDatabase_Impl) relationOwner.b;

        // beginTransaction sits outside both try blocks, so endTransaction in the outer finally
        // only runs once the transaction has started. setTransactionSuccessful is reached only if
        // every row builds without throwing, so a failure part way through ends the transaction
        // unmarked.
        database.beginTransaction();
        ArrayList<p_2> arrayList = null;
        try {
            Cursor cursor = X5.l_2.M(database, query, true);
            try {
                HashMap<String, ArrayList<String>> mapIdentifier = new HashMap<>();
                HashMap<String, ArrayList<e_2>> mapIdentifier2 = new HashMap<>();
                // The first pass only creates keys. Two rows with the same id share one list in
                // each map, so a result like ["a","a","b"] leaves two keys, each mapped to an
                // empty list.
                while (cursor.moveToNext()) {
                    String identifier = cursor.getString(0);
                    if (((ArrayList) mapIdentifier.get(identifier)) == null) {
                        ArrayList<String> arrayList2 = new ArrayList<>();
                        mapIdentifier.put(identifier, arrayList2);
                    }
                    String identifier2 = cursor.getString(0);
                    if (((ArrayList) mapIdentifier2.get(identifier2)) == null) {
                        ArrayList<e_2> arrayList3 = new ArrayList<>();
                        mapIdentifier2.put(identifier2, arrayList3);
                    }
                }
                // Rewinds to before the first row. Without it the second loop would start past the
                // end and return an empty list.
                cursor.moveToPosition(-1);
                // Both maps are filled through owner.b and owner.a while the cursor is rewound, so
                // the second pass reads whatever those calls left under each key.
                relationOwner.b(mapIdentifier);
                relationOwner.a(mapIdentifier2);
                int count = cursor.getCount();
                // Sized to the row count. A query with no rows returns an empty list, not null.
                arrayList = new ArrayList<p_2>(count);
                while (cursor.moveToNext()) {
                    String string = cursor.isNull(0) ? null : cursor.getString(0);
                    int i = f_2.x(cursor.getInt(1));
                    e_2 value = e_2.a(cursor.isNull(2) ? null : cursor.getBlob(2));
                    int i2 = cursor.getInt(3);
                    int i3 = cursor.getInt(4);
                    // Columns are read in the order the p_2 and d_2 constructors take them, not in
                    // column order. Columns 13 to 21 come before 5 to 12, so a shift in the
                    // query's column list must be matched here index by index.
                    long j = cursor.getLong(13);
                    long j2 = cursor.getLong(14);
                    long j3 = cursor.getLong(15);
                    int u = f_2.u(cursor.getInt(16));
                    long j4 = cursor.getLong(17);
                    long j5 = cursor.getLong(18);
                    int i4 = cursor.getInt(19);
                    long j6 = cursor.getLong(20);
                    int i5 = cursor.getInt(21);
                    int v = f_2.v(cursor.getInt(5));
                    // Columns 6 to 9 are stored as ints. Any nonzero value, not only 1, reads as
                    // true.
                    boolean z = cursor.getInt(6) != 0;
                    boolean z2 = cursor.getInt(7) != 0;
                    boolean z3 = cursor.getInt(8) != 0;
                    boolean z4 = cursor.getInt(9) != 0;
                    long j7 = cursor.getLong(10);
                    long j8 = cursor.getLong(11);
                    byte[] bArr = null;
                    // Column 12 may be NULL, and then f_2.g receives null rather than an empty
                    // array.
                    if (!cursor.isNull(12)) {
                        bArr = cursor.getBlob(12);
                    }
                    d_2 workConstraints = new d_2(v, z, z2, z3, z4, j7, j8, f_2.g(bArr));
                    // Falls back to a fresh empty list when the id has no entry, so p_2 never
                    // receives a null list.
                    ArrayList<String> arrayList4 = (ArrayList) mapIdentifier.get(cursor.getString(0));
                    ArrayList<String> arrayList5 = arrayList4;
                    if (arrayList4 == null) {
                        arrayList5 = new ArrayList();
                    }
                    ArrayList<e_2> mapIdentifier3 = (ArrayList) mapIdentifier2.get(cursor.getString(0));
                    ArrayList<e_2> arrayList6 = mapIdentifier3;
                    if (mapIdentifier3 == null) {
                        arrayList6 = new ArrayList();
                    }

                    p_2 id = new p_2(string, i, value, j, j2, j3, workConstraints, i2,
                            u, j4, j5, i4, i3, j6, i5, arrayList5, arrayList6
                    );
                    arrayList.add(id);
                }
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }

        return arrayList;
    }

    /**
     * Calls d0 on the query only when the garbage collector finalizes this loader, not when call
     * returns. The query stays held until then.
     */
    @Override
    public final void finalize() {
        this.request.d0();
    }
}
