// Stand-in for Compose's effect helpers (obfuscated c0.J_2): the scope behind
// rememberCoroutineScope, LaunchedEffect, SideEffect and DisposableEffect.
package c0;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class J_2 {
    private J_2() {
    }

    /**
     * A coroutine scope tied to composer's composition, for the caller to remember: it is cancelled
     * when the remembered value leaves the composition, as rememberCoroutineScope's is.
     */
    public static CoroutineScope h(q_2 composer) {
        return new CompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real));
    }

    /** LaunchedEffect(key, block) in composer's composition. */
    public static void e(q_2 composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }

    /**
     * LaunchedEffect(key, block) for a block typed as a Kotlin suspend lambda (suspend
     * CoroutineScope.() -> Unit), which Kotlin does not pass as a Function2 though it is one.
     */
    public static void e(q_2 composer, Object key, Object block) {
        e(composer, key, (Function2) block);
    }

    /** SideEffect(effect): runs effect after every successful composition. */
    public static void g(Function0 effect, q_2 composer) {
        EffectsKt.SideEffect(effect, composer.real, 0);
    }

    /** DisposableEffect(key, effect) in composer's composition. */
    public static void c(Object key, Function1 effect, q_2 composer) {
        EffectsKt.DisposableEffect(key, effect, composer.real, 0);
    }

    /** DisposableEffect(key1, key2, effect) in composer's composition. */
    public static void a(Object key1, Object key2, Function1 effect, q_2 composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer.real, 0);
    }

    private static final class CompositionScope implements CoroutineScope, RememberObserver {
        private final CoroutineScope scope;

        CompositionScope(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
