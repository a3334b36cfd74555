/*
 * Composable that takes a FormState from the LocalFormState local. It remembers one identity
 * object as a key and wraps str in a ShellTitleSpec, turning blank strings into null. A C.p_2 built
 * from formState, key and entry is handed to c0.J_2.g. An x0_2 built from formState and key is
 * passed to c0.J_2.a with those same two values. Each remembered callback is rebuilt only when its
 * inputs report a change or its slot is still empty.
 */
package app.ui.screens;

import A.x0_2;

import backup.RecomposeLambda;

import data.RepositoryFactory;

public abstract class CodeEntryField {
    public static final c0.U0_2 LocalFormState = new c0.U0_2(new RepositoryFactory(4));

    public static final void Content(String str, c0.q_2 composer, int i) {
        int i2;
        composer.d0(-1680763714);
        // When bits 6 of i are clear, the change state of str is folded in: 4 if f(str) reports a
        // change, otherwise 2.
        if ((i & 6) == 0) {
            i2 = (composer.f(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (((i2 | 48) & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            FormState formState = (FormState) composer.j(LocalFormState);
            composer.b0(-1690110026);
            Object rememberedKey = composer.P();
            c0.e_2 emptyMarker = c0.l_2.a;
            if (rememberedKey == emptyMarker) {
                // The empty marker appears only on the first pass at this site. A new Object is
                // stored then, so later passes reuse the same identity key.
                rememberedKey = new Object();
                composer.m0(rememberedKey);
            }
            Object key = rememberedKey;
            composer.p(false);
            // Blank titles are passed on as null.
            String str2 = Q5.r_2.m0(str) ? null : str;
            ShellTitleSpec entry = new ShellTitleSpec(str2, null);
            composer.b0(-1690104322);
            boolean changed = composer.f(formState) | composer.h(key) | composer.f(entry);
            Object rememberedAction = composer.P();
            // The action is rebuilt when formState, key or entry changes. Because entry is newly
            // built on every pass, the result of f(entry) decides whether the stored action
            // survives.
            if (changed || rememberedAction == emptyMarker) {
                rememberedAction = new C.p_2(formState, key, entry, 6);
                composer.m0(rememberedAction);
            }
            y4.a_2 action = (y4.a_2) rememberedAction;
            composer.p(false);
            c0.J_2.g(action, composer);
            composer.b0(-1690102316);
            boolean changed2 = composer.f(formState) | composer.h(key);
            Object rememberedEffect = composer.P();
            if (changed2 || rememberedEffect == emptyMarker) {
                rememberedEffect = new x0_2(8, formState, key);
                composer.m0(rememberedEffect);
            }
            y4.k_2 effect = (y4.k_2) rememberedEffect;
            composer.p(false);
            c0.J_2.a(formState, key, effect, composer);
        }
        // When t() returns a scope, its d field gets a RecomposeLambda holding the same str and i.
        c0.q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RecomposeLambda(str, i, 2);
        }
    }
}
