// Stand-in helper for material3's SheetState: its skipPartiallyExpanded flag is internal to Kotlin,
// public to Java.
package app.runtime;

import androidx.compose.material3.SheetState;

final class SheetStateFlags {
    private SheetStateFlags() {}

    static boolean skipPartiallyExpanded(SheetState state) {
        return state.getSkipPartiallyExpanded$material3_release();
    }
}
