// Stand-in for foundation's AndroidCursorHandle_androidKt (obfuscated I.f_2): b is DefaultCursorHandle
// (modifier), the text cursor's drop-shaped handle; bit 0 of defaults leaves modifier at its default.
// The function is private to foundation (its accessor is synthetic, which javac does not see), so it
// is reached by reflection.
package I;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

public final class f_2 {
    private f_2() {
    }

    public static void b(q0.r_2 modifier, c0.q_2 composer, int changed, int defaults) {
        Modifier real = modifier == null ? Modifier.Companion : modifier.modifier;
        try {
            Method handle = AndroidCursorHandle_androidKt.class.getDeclaredMethod(
                    "DefaultCursorHandle", Modifier.class, Composer.class, int.class, int.class);
            handle.setAccessible(true);
            handle.invoke(null, real, composer, changed, defaults);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("foundation's DefaultCursorHandle could not be called", e);
        }
    }
}
