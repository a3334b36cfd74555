// Stand-in for the compiler's switch table over I.O_2 (obfuscated T.b0_2): maps each handle's
// ordinal to its branch, 1 for the cursor, 2 for the selection start and 3 for the selection end.
package T;

import I.O_2;

public final class b0_2 {
    public static final int[] $SwitchMap$I$O_2 = new int[O_2.values().length];

    static {
        $SwitchMap$I$O_2[O_2.Cursor.ordinal()] = 1;
        $SwitchMap$I$O_2[O_2.SelectionStart.ordinal()] = 2;
        $SwitchMap$I$O_2[O_2.SelectionEnd.ordinal()] = 3;
    }
}
