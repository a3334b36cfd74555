/*
 * Builds the top app bar content. It first resolves six colors from the scheme obtained through
 * Z.b0_2.a. Any color equal to 16 is replaced from a default J4_2, which is built once and cached
 * on the scheme's d0 field. It then wraps three slot lambdas: the title via ComposeLambdaContent,
 * navigation via ContentSlot and actions via ActionsContent. These go to Z.r_2.b together with the
 * colors and the stored controller. UpdateScreen creates this object from its own fields and
 * passes the same scroll behavior as the controller.
 */
package app.ui.screens;

import Z.E0_2;
import Z.J4_2;
import Z.K4_2;
import Z.N2_2;

import backup.ActionsContent;
import app.backup.ui.ComposeLambdaContent;

import c0.U0_2;

import kotlinx.coroutines.CoroutineScope;

public final class ScaffoldContent implements y4.n_2 {
    public final N2_2 controller;
    public final FormState formState;
    public final RememberedState callbacks;
    public final ActionRegistry actions;
    public final c0.X query;
    public final CoroutineScope scope;
    public final E0_2 navigator;
    public final Y1.C_2 host;
    public final String title;
    public final boolean enabled;

    public ScaffoldContent(N2_2 scrollBehavior, FormState formState, String str,
                           boolean z, CoroutineScope coroutineScope,
                           E0_2 drawerState, Y1.C_2 navController,
                           RememberedState nav,
                           ActionRegistry registry, c0.X search) {
        this.controller = scrollBehavior;
        this.formState = formState;
        this.title = str;
        this.enabled = z;
        this.scope = coroutineScope;
        this.navigator = drawerState;
        this.host = navController;
        this.callbacks = nav;
        this.actions = registry;
        this.query = search;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        // When the low two bits of obj2 equal 2 and E() returns true, nothing is built and V() is
        // called.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
            float defaultHeight = K4_2.a;
            U0_2 colorSchemeLocal = Z.b0_2.a;
            long j = ((Z.a0_2) composer.j(colorSchemeLocal)).p;
            long j2 = ((Z.a0_2) composer.j(colorSchemeLocal)).F;
            // Both j3 and j4 read scheme field q, but each can fall back to a different default.
            long j3 = ((Z.a0_2) composer.j(colorSchemeLocal)).q;
            long j4 = ((Z.a0_2) composer.j(colorSchemeLocal)).q;
            long j5 = ((Z.a0_2) composer.j(colorSchemeLocal)).s;
            // This color does not come from the scheme. It starts as x0.t_2.g and is only replaced
            // if that value equals 16.
            long j6 = x0.t_2.g;
            Z.a0_2 colorScheme = (Z.a0_2) composer.j(colorSchemeLocal);
            J4_2 defaults = colorScheme.d0;
            // The defaults are built only when the scheme's d0 field is still null. The result is
            // stored back, so later calls on the same scheme reuse it.
            if (defaults == null) {
                defaults = new J4_2(Z.b0_2.c(colorScheme,
                        b0.f_2.a), Z.b0_2.c(colorScheme, b0.f_2.c),
                        Z.b0_2.c(colorScheme, b0.f_2.b),
                        Z.b0_2.c(colorScheme, b0.f_2.e), Z.b0_2.c(colorScheme, b0.f_2.f),
                        Z.b0_2.c(colorScheme, b0.f_2.d));
                colorScheme.d0 = defaults;
            }
            // 16 marks an unspecified color; fall back to the defaults.
            if (j == 16) {
                j = defaults.a;
            }
            if (j2 == 16) {
                j2 = defaults.b;
            }
            if (j4 == 16) {
                j4 = defaults.c;
            }
            if (j3 == 16) {
                j3 = defaults.d;
            }
            if (j5 == 16) {
                j5 = defaults.e;
            }
            if (j6 == 16) {
                j6 = defaults.f;
            }
            // j4 goes in third position and j3 in fourth, matching their fallbacks defaults.c and
            // defaults.d. For example, if j3 equals 16 it becomes defaults.d and still lands in
            // the fourth slot.
            J4_2 colors = new J4_2(j, j2, j4, j3, j5, j6);
            FormState formState = this.formState;
            String str = this.title;
            k0.d_2 titleSlot =
                    k0.i.c(1059855944,
                            new ComposeLambdaContent(1, formState, str), composer);
            E0_2 drawerState = this.navigator;
            Y1.C_2 navController = this.host;
            boolean z = this.enabled;
            CoroutineScope coroutineScope = this.scope;
            // The navigation slot receives enabled, the coroutine scope, the navigator and the
            // host, so it can act on the drawer and navigation.
            k0.d_2 navigationSlot =
                    k0.i.c(411839178,
                            new ContentSlot(z, coroutineScope, drawerState,
                                    navController), composer);
            ActionRegistry actionRegistry = this.actions;
            c0.X mutableState = this.query;
            RememberedState nav = this.callbacks;
            // The titleSlot, navigationSlot and action slot fill the first, third and fourth
            // parameter positions. null and 0.0f fill the second and fifth.
            Z.r_2.b(titleSlot, null, navigationSlot,
                    k0.i.c(1045513907,
                            new ActionsContent(nav, actionRegistry, mutableState, 1), composer),
                    0.0f, null, colors,
                    this.controller, composer, 3462);
        } else {
            composer.V();
        }
        return h4.G_2.a;
    }
}
