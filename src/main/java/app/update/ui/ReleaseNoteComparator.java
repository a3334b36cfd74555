/*
 * Compares release notes by version code with the arguments swapped, passing obj2's code before
 * obj1's to Y1.L_2.h. The resulting order is the reverse of that helper's.
 */
package app.update.ui;

import com.ellevel.app.data.update.ReleaseNote;

import java.util.Comparator;

public final class ReleaseNoteComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return Y1.L_2.h(((ReleaseNote)obj2).getVersionCode(), ((ReleaseNote)obj).getVersionCode());
    }
}
