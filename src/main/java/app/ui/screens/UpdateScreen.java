/*
 * Composes the whole update screen. It remembers a saveable top bar state, built through n0.i.c
 * with saver N4_2.d and an I.s_2(14) initializer. It also remembers a canScroll callback and an
 * N2_2 scroll behavior built from those two. An effect keyed on the title is registered, and the
 * body modifier is tied to the behavior's c field. Three slot lambdas are then assembled: a top
 * bar from ScaffoldContent, a bottom bar from HomeScreenContent and a body from
 * DrawerHandleSettingsPage2. They go to g3_2.a along with theme field f. Every field is only
 * stored by the constructor and forwarded to one of these slots.
 */
package app.ui.screens;

import A.e1_2;

import Z.E0_2;
import Z.K4_2;
import Z.N2_2;
import Z.N4_2;
import Z.g3_2;

import android.content.Context;

import backup.ScrollBehaviorEffect;

import data.BottomBarConfig;

import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;

import app.theme.BackupMode;

public final class UpdateScreen implements y4.n_2 {
    public final BottomBarConfig style;
    public final ActionRegistry actions;
    public final c0.X query;
    public final c0.T0 colors;
    public final FormState formState;
    public final RememberedState callbacks;
    public final String subtitle;
    public final String title;
    public final CoroutineScope scope;
    public final E0_2 navigator;
    public final Y1.C_2 host;
    public final boolean enabled;
    public final boolean showIcon;
    public final Context context;
    public final int requestCode;
    public final y4.a_2 onDismiss;
    public final y4.k_2 onConfirm;
    public final y4.k_2 onCancel;
    public final BackupMode content;

    public UpdateScreen(String str, FormState formState, boolean z,
                        CoroutineScope coroutineScope, E0_2 drawerState,
                        Y1.C_2 navController, RememberedState nav,
                        ActionRegistry registry, c0.X search,
                        String str2, boolean z2, BottomBarConfig style,
                        c0.X colors, Context context,
                        y4.a_2 onDismiss, int requestCode,
                        y4.k_2 onConfirm,
                        BackupMode backupMode, y4.k_2 onCancel) {
        this.title = str;
        this.formState = formState;
        this.enabled = z;
        this.scope = coroutineScope;
        this.navigator = drawerState;
        this.host = navController;
        this.callbacks = nav;
        this.actions = registry;
        this.query = search;
        this.subtitle = str2;
        this.showIcon = z2;
        this.style = style;
        this.colors = colors;
        this.context = context;
        this.onDismiss = onDismiss;
        this.requestCode = requestCode;
        this.onConfirm = onConfirm;
        this.content = backupMode;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        // When the low two bits of obj2 equal 2 and E() returns true, the screen is not built and
        // V() is called instead.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
            float defaultHeight = K4_2.a;
            c0.B_2 appBarLocal = Z.r_2.a;
            Object[] inputs = new Object[0];
            S3.E_2 saver = N4_2.d;
            // The three constant floats are passed to c() and ORed. Together with the empty-marker
            // check, the result decides whether a new I.s_2(14) initializer is stored.
            boolean changed = composer.c(-3.4028235E38f)
                    | composer.c(0.0f) | composer.c(0.0f);
            Object rememberedInit = composer.P();
            c0.e_2 emptyMarker = c0.l_2.a;
            if (changed || rememberedInit == emptyMarker) {
                rememberedInit = new I.s_2(14);
                composer.m0(rememberedInit);
            }
            N4_2 topBarState = (N4_2) n0.i.c(inputs, saver, (y4.a_2) rememberedInit, composer, 0);
            Object rememberedCanScroll = composer.P();
            // canScroll has no inputs, so it is created once at this site and reused on every
            // later pass.
            if (rememberedCanScroll == emptyMarker) {
                rememberedCanScroll = new I.s_2(28);
                composer.m0(rememberedCanScroll);
            }
            y4.a_2 canScroll = (y4.a_2) rememberedCanScroll;
            boolean changed2 = composer.f(topBarState) | composer.f(canScroll);
            Object rememberedBehavior = composer.P();
            // The behavior is rebuilt whenever f() reports a change in topBarState or canScroll,
            // so it always wraps the current pair.
            if (changed2 || rememberedBehavior == emptyMarker) {
                rememberedBehavior = new N2_2(topBarState, canScroll);
                composer.m0(rememberedBehavior);
            }
            N2_2 scrollBehavior = (N2_2) rememberedBehavior;
            composer.b0(125135479);
            boolean changed3 = composer.f(scrollBehavior);
            Object rememberedEffect = composer.P();
            // The effect object is rebuilt only when the scroll behavior changes. It is registered
            // through c0.J_2.e together with the title.
            if (changed3 || rememberedEffect == emptyMarker) {
                rememberedEffect = new ScrollBehaviorEffect(scrollBehavior, null, 2);
                composer.m0(rememberedEffect);
            }
            y4.n_2 effect = (y4.n_2) rememberedEffect;
            composer.p(false);
            c0.J_2.e(composer, this.title, effect);
            // The modifier is built from scrollBehavior.c, and ScaffoldContent gets the same
            // scrollBehavior. This keeps the body and the top bar linked to one N2_2.
            q0.r_2 modifier = J0.e_2.a(q0.o_2.a, scrollBehavior.c);
            WeakHashMap weakHashMap = e1_2.w;
            A.b_2 theme = A.d_2.e(composer).f;
            ActionRegistry actionRegistry = this.actions;
            c0.X mutableState = this.query;
            FormState formState = this.formState;
            String title = this.title;
            boolean enabled = this.enabled;
            CoroutineScope coroutineScope = this.scope;
            E0_2 navigator = this.navigator;
            Y1.C_2 host = this.host;
            RememberedState nav = this.callbacks;
            // The top bar receives the navigation and search pieces: title, formState, enabled,
            // scope, navigator, host, callbacks, actions and query.
            k0.d_2 topBar = k0.i.c(-1814188668,
                    new ScaffoldContent(scrollBehavior, formState, title, enabled, coroutineScope, navigator,
                            host, nav, actionRegistry, mutableState), composer);
            Y1.C_2 host2 = this.host;
            c0.T0 colors = this.colors;
            // The bottom bar gets the title, subtitle, showIcon, style, host and the colors state.
            k0.d_2 bottomBar = k0.i.c(-468434461,
                    new HomeScreenContent(this.title, this.subtitle, this.showIcon,
                            this.style, host2, colors), composer);
            // The body receives the subtitle, context, the dismiss, confirm and cancel callbacks,
            // requestCode, the BackupMode content, host, navigator and enabled.
            k0.d_2 body =
                    k0.i.c(1819234521,
                            new DrawerHandleSettingsPage2(this.subtitle, this.context,
                                    this.onDismiss, this.requestCode, this.onConfirm, this.content,
                                    this.onCancel, this.host, this.navigator, this.enabled), composer);
            // The body lambda goes in the tenth position and the theme in the ninth. The three
            // null or zero defaults between the bars and the theme are passed unchanged.
            g3_2.a(modifier, topBar, bottomBar,
                    null, null, 0, 0L, 0L, theme, body, composer, 805306800, 248);
        } else {
            composer.V();
        }
        return h4.G_2.a;
    }
}
