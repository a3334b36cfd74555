/*
 * Draws a banner handle and the small bar that forms the handle's visual. showSessionBanner keeps
 * the container size in a holder fed by the callback given to O0.z_2.n. It places the handle at
 * the weighted fraction of that size, then wires a tap and a drag handler that launch work on the
 * given state in a remembered coroutine scope. drawFooter emits the bar itself. Both methods
 * finish by storing a restart lambda (BannerContent or FooterContent) in the recompose scope, so
 * the composer can run them again with the same arguments.
 */
package app.ui.screens;

import A.S0;

import Z.E0_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.backup.ui.PxOffset;

import c0.U0_2;

import kotlinx.coroutines.CoroutineScope;

/** Draggable edge handle that can be tapped or dragged to act on the given state. */
public abstract class CardLayout {

    /**
     * Size constants shared by both methods. smallPadding and buttonHeight size the footer bar,
     * and iconSize and bannerWidth size the handle; bannerWidth is used as the handle's height.
     */
    public static final float smallPadding    = 12f;
    public static final float buttonHeight    = 48f;
    public static final float iconSize        = 28f;
    public static final float bannerWidth     = 72f;

    public static void drawFooter(q0.r_2 modifier, c0.q_2 composer, int changed, int defaults) {
        composer.d0(1022140086);
        // If bit 1 of defaults is set, the caller left modifier out. The equality check is then
        // skipped and 6 is ORed into changed. Otherwise composer.f(modifier) adds 4 when it
        // returns true and 2 when it returns false.
        int defaultModifier = defaults & 1;
        int dirty;
        q0.r_2 actualModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }

        // Worked values with changed 0: composer.f false gives dirty 2, and 2&3 is 2, so the skip
        // path can run. composer.f true gives 4, and 4&3 is 0, so the bar is redrawn. The defaults
        // case gives 6&3, which is 2.
        if ((dirty & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            q0.o_2 companion = q0.o_2.a;
            // The companion replaces modifier only on the drawing path. The FooterContent built
            // below receives whatever actualModifier holds at that point, and the defaults bits
            // travel with it.
            if (defaultModifier != 0) {
                actualModifier = companion;
            }

            q0.r_2 sized = S0.m(actualModifier, smallPadding, buttonHeight);
            U0_2 colorScheme = Z.b0_2.a;
            long background = x0.t_2.b(0.92F, ((Z.a0_2) composer.j(colorScheme)).h);
            float corner = 8;
            float none = 0;
            H.d_2 defaultShape = H.e_2.a;
            // Rounded only on the right-hand corners.
            q0.r_2 backgroundModifier = u.n_2.f(sized, background, new H.d_2(new H.b_2(none), new H.b_2(corner), new H.b_2(corner), new H.b_2(none)));
            O0.Q_2 policy = A.p_2.d(q0.c_2.k, false);
            int hashCode = Long.hashCode(composer.T);
            c0.l0_2 locals = composer.l();
            q0.r_2 materialized = q0.a_2.c(composer, backgroundModifier);
            Q0.e_2 constructor = Q0.f_2.b;
            // composer.f0() opens the node and composer.p(true) at the end closes it, with the
            // child emitted in between. composer.S picks composer.k(constructor) or composer.p0().
            // The five c0.r_2 calls then set policy, locals, hash, update and modifier in that
            // order.
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }

            c0.r_2.y(composer, policy, Q0.f_2.f);
            c0.r_2.y(composer, locals, Q0.f_2.e);
            c0.r_2.p(composer, hashCode, Q0.f_2.g);
            c0.r_2.u(composer, Q0.f_2.h);
            c0.r_2.y(composer, materialized, Q0.f_2.d);
            // The inner child is sized 2 by 18 and coloured from the scheme's i field with 0.45.
            // It is shaped by H.e_2.a(1), while the outer bar uses the scheme's h field with 0.92.
            A.p_2.a(u.n_2.f(S0.m(A.e_2.u(companion, -1, none), 2, 18), x0.t_2.b(0.45F, ((Z.a0_2) composer.j(colorScheme)).i), H.e_2.a(1)), composer,
                    0);
            composer.p(true);
        }

        // A null composer.t() means no restart lambda is stored. Otherwise kind 0 re-runs
        // drawFooter with the same modifier and defaults.
        c0.q0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new FooterContent(actualModifier, changed, defaults, 0);
        }

    }

    public static void showSessionBanner(E0_2 state, boolean enabled, boolean visible, float weight, c0.q_2 composer, int changed) {
        composer.d0(1460978528);
        // Each argument adds one of a pair of bits, taking the higher value when the composer
        // check returns true: state 4/2, enabled 32/16, visible 256/128, weight 2048/1024.
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.g(enabled) ? 32 : 16) | (composer.g(visible) ? 256 : 128) | (composer.c(weight) ? 2048 : 1024);
        // 0x493 is 1171. The test passes only when every argument took its lower bit
        // (2+16+128+1024 = 1170) and changed has no bit 1 set. In that case composer.E() decides
        // the skip.
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.V();
        } else {
            // When the banner is disabled or hidden, nothing is emitted. A kind 0 restart with the
            // same arguments is stored and the method returns, skipping the kind 1 registration at
            // the end.
            if (!enabled || !visible) {
                c0.q0_2 recomposeScope = composer.t();
                if (recomposeScope != null) {
                    recomposeScope.d = new BannerContent(state, enabled, visible, weight, changed, 0);
                }

                return;
            }

            // The slot holds c0.l_2.a only on the first pass. The scope from c0.J_2.h is created
            // once and then reused, so click and drag lambdas keep launching into the same scope.
            Object remembered = composer.P();
            c0.e_2 empty = c0.l_2.a;
            if (remembered == empty) {
                remembered = c0.J_2.h(composer);
                composer.m0(remembered);
            }

            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            n1.c_2 density = (n1.c_2) composer.j(R0.n0_2.h);
            composer.b0(-1855294599);
            Object heightState = composer.P();
            if (heightState == empty) {
                // The size holder starts at 0 and is written only by the A.U callback below. Until
                // then the offset computation is skipped and the handle sits at offset 0.
                heightState = new c0.c0_2(0.0F);
                composer.m0(heightState);
            }

            c0.c0_2 containerHeight = (c0.c0_2) heightState;
            composer.p(false);
            float handleHeight = bannerWidth;
            float handlePx = density.X(handleHeight);
            // handlePx and dragThresholdPx come from density.X of bannerWidth and of 40. The
            // threshold is also a key of the remembered drag handler.
            float dragThresholdPx = density.X(40);
            A.M_2 fillModifier = S0.c;
            float offsetPx = 0.0F;
            composer.b0(-1855286784);
            Object sizeCallback = composer.P();
            if (sizeCallback == empty) {
                sizeCallback = new A.U(6, containerHeight);
                composer.m0(sizeCallback);
            }

            y4.k_2 onSizeChanged = (y4.k_2) sizeCallback;
            composer.p(false);
            q0.r_2 containerModifier = O0.z_2.n(fillModifier, onSizeChanged);
            q0.j_2 alignment = q0.c_2.e;
            O0.Q_2 containerPolicy = A.p_2.d(alignment, false);
            int hashCode = Long.hashCode(composer.T);
            c0.l0_2 locals = composer.l();
            q0.r_2 materialized = q0.a_2.c(composer, containerModifier);
            Q0.e_2 constructor = Q0.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }

            Q0.d_2 setMeasurePolicy = Q0.f_2.f;
            c0.r_2.y(composer, containerPolicy, setMeasurePolicy);
            Q0.d_2 setLocals = Q0.f_2.e;
            c0.r_2.y(composer, locals, setLocals);
            Integer key = hashCode;
            Q0.d_2 setHash = Q0.f_2.g;
            c0.r_2.p(composer, key, setHash);
            Q0.c_2 updateNode = Q0.f_2.h;
            c0.r_2.u(composer, updateNode);
            Q0.d_2 setModifier = Q0.f_2.d;
            c0.r_2.y(composer, materialized, setModifier);
            float height = containerHeight.g();
            composer.b0(1525917385);
            // The offset is recomputed on the first pass, when weight's check set bit 2048, or
            // when the stored size differs from the last one seen. Otherwise the remembered Float
            // is reused.
            boolean invalid = (dirty & 0x1c00) == 2048 | composer.c(height);
            Object offsetValue = composer.P();
            if (invalid || offsetValue == empty) {
                // Centre the handle at the weighted position, kept inside the container.
                if (!(containerHeight.g() <= 0.0F)) {
                    // Example: size 600, weight 0.5, handlePx 72 gives centered 264 and maxOffset
                    // 528. Weight 1.0 gives centered 564 against the same 528. A container smaller
                    // than the handle makes maxOffset negative, and it is replaced by 0.
                    float centered = containerHeight.g() * weight - handlePx / 2.0F;
                    float maxOffset = containerHeight.g() - handlePx;
                    offsetPx = a.a_2.j(centered, 0.0F, maxOffset < 0.0F ? 0.0F : maxOffset);
                }

                offsetValue = offsetPx;
                composer.m0(offsetValue);
            }

            // The offset is stored boxed, so it is read back through Number.
            float offset = ((Number) offsetValue).floatValue();
            composer.p(false);
            composer.b0(1525927292);
            boolean offsetChanged = composer.c(offset);
            Object offsetLambda = composer.P();
            if (offsetChanged || offsetLambda == empty) {
                // A new PxOffset is remembered only when offset changes. Otherwise A.e_2.t
                // receives the same lambda instance as before.
                offsetLambda = new PxOffset(1, offset);
                composer.m0(offsetLambda);
            }

            y4.k_2 offsetBlock = (y4.k_2) offsetLambda;
            composer.p(false);
            q0.r_2 offsetModifier = A.e_2.t(offsetBlock);
            q0.r_2 handleModifier = S0.m(A.u_2.a.a(offsetModifier, alignment), iconSize, handleHeight);
            composer.b0(1525936315);
            Object interaction = composer.P();
            if (interaction == empty) {
                // One y.j_2 is remembered for the life of this call site and handed to the
                // clickable.
                interaction = new y.j_2();
                composer.m0(interaction);
            }

            y.j_2 interactionSource = (y.j_2) interaction;
            composer.p(false);
            composer.b0(1525939419);
            boolean scopeChanged = composer.h(coroutineScope);
            int stateBits = dirty & 0xe;
            // stateBits == 4 means the check on state returned true. The click lambda, a kind 1
            // ScopeLaunchAction, is rebuilt then, when the scope check returns true, or on the
            // first pass.
            boolean clickInvalid = scopeChanged | stateBits == 4;
            Object clickLambda = composer.P();
            if (clickInvalid || clickLambda == empty) {
                clickLambda = new ScopeLaunchAction(coroutineScope, state, 1);
                composer.m0(clickLambda);
            }

            y4.a_2 onClick = (y4.a_2) clickLambda;
            composer.p(false);
            q0.r_2 clickableModifier = u.n_2.i(handleModifier, interactionSource, null, false, null, onClick, 28);
            composer.b0(1525942354);
            // The drag handler depends on three inputs: state, threshold and scope. A change in
            // any of them builds a new HandleDragHandler for K0.H_2.a.
            boolean dragInvalid = stateBits == 4 | (composer.c(dragThresholdPx) | composer.h(coroutineScope));
            Object dragHandler = composer.P();
            if (dragInvalid || dragHandler == empty) {
                dragHandler = new HandleDragHandler(dragThresholdPx, coroutineScope, state);
                composer.m0(dragHandler);
            }

            PointerInputEventHandler handler = (PointerInputEventHandler) dragHandler;
            composer.p(false);
            q0.r_2 pointerModifier = K0.H_2.a(clickableModifier, h4.G_2.a, handler);
            O0.Q_2 handlePolicy = A.p_2.d(q0.c_2.j, false);
            int handleHash = Long.hashCode(composer.T);
            c0.l0_2 handleLocals = composer.l();
            q0.r_2 handleMaterialized = q0.a_2.c(composer, pointerModifier);
            // This second node reuses the container's constructor and setter keys. It nests inside
            // the container node, which is still open.
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }

            c0.r_2.y(composer, handlePolicy, setMeasurePolicy);
            c0.r_2.y(composer, handleLocals, setLocals);
            u.s_2.e(handleHash, composer, setHash, composer, updateNode);
            c0.r_2.y(composer, handleMaterialized, setModifier);
            // The handle's visual is drawFooter with a null modifier and defaults 1, so drawFooter
            // substitutes the companion. The two p(true) calls close the handle node and then the
            // container node, matching the two f0 calls.
            drawFooter(null, composer, 0, 1);
            composer.p(true);
            composer.p(true);
        }

        // Reached after the skip path or a full draw. It stores the kind 1 restart with the
        // original changed value.
        c0.q0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new BannerContent(state, enabled, visible, weight, changed, 1);
            return;
        }

    }
}
