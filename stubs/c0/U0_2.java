// Stand-in for Compose's static composition local (obfuscated c0.U0_2, StaticProvidableCompositionLocal):
// a real ProvidableCompositionLocal whose provided values are static, as staticCompositionLocalOf's
// are. Its default comes from a factory, or (computed) from other composition locals, as
// compositionLocalWithComputedDefaultOf's does.
package c0;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ComputedValueHolder;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ValueHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class U0_2<T> extends ProvidableCompositionLocal<T> {
    private final ComputedValueHolder<T> computed;

    /** staticCompositionLocalOf(defaultFactory) */
    public U0_2(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
        computed = null;
    }

    private U0_2(Function1<? super CompositionLocalAccessorScope, ? extends T> compute) {
        super(() -> {
            throw new IllegalStateException("A computed composition local has no plain default");
        });
        computed = new ComputedValueHolder<>(compute);
    }

    /** A local whose default is computed from other composition locals when it is read. */
    public static <T> U0_2<T> computed(Function1<? super CompositionLocalAccessorScope, ? extends T> compute) {
        return new U0_2<>(compute);
    }

    @Override
    public ValueHolder<T> getDefaultValueHolder$runtime_release() {
        return computed != null ? computed : super.getDefaultValueHolder$runtime_release();
    }

    @Override
    public ProvidedValue<T> defaultProvidedValue$runtime_release(T value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
