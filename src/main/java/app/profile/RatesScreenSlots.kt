/*
 * Defines fixed content slots, each a function of an unused first argument, a composer and a
 * changed bitmask. They cover the button labels "Save", "Remove logo", "Edit User & Business" and
 * "Edit Rates", the row labels "User" and "Business", two identical header items and a divider.
 * Every slot either takes the composer's skip path or draws its content.
 */
@file:JvmName("RatesScreenSlots")
package app.profile

import A.P0_2
import Z.O4_2
import Z.P4_2
import Z.Y2_2
import Z.w4
import c0.q_2

// Each slot skips its content when nothing changed and the composer allows skipping.
@JvmField
val SAVE_BUTTON: (P0_2, q_2, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x11) == 16 && composer.E()) {
        // Reached only when changed masked with 0x11 equals 16, as with changed = 16; a value of
        // 17 or 0 goes to the else branch.
        composer.V()
    } else {
        w4.b("Save", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
    }
}

@JvmField
val PROFILE_HEADER_ITEM: (C.d_2, q_2, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x11) == 16 && composer.E()) {
        composer.V()
    } else {
        A.e_2.g(composer, A.e_2.G(A.d_2.e(composer).c))
    }
}

@JvmField
val USER_ITEM: (C.d_2, q_2, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x11) == 16 && composer.E()) {
        composer.V()
    } else {
        // Unlike the button labels, the two row labels pass a value read from the composer via
        // P4_2.a and end with a different final int. The cast to O4_2 throws ClassCastException if
        // that value is of another type.
        w4.b("User", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.j(P4_2.a) as O4_2).h, composer, 6, 0, 131070)
    }
}

@JvmField
val REMOVE_LOGO_BUTTON: (P0_2, q_2, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x11) == 16 && composer.E()) {
        composer.V()
    } else {
        w4.b("Remove logo", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
    }
}

/**
 * Same body as PROFILE_HEADER_ITEM, so both produce identical output for the same composer state.
 */
@JvmField
val PROFILE_HEADER_ITEM_SECOND: (C.d_2, q_2, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x11) == 16 && composer.E()) {
        composer.V()
    } else {
        A.e_2.g(composer, A.e_2.G(A.d_2.e(composer).c))
    }
}

@JvmField
val DIVIDER_ITEM: (C.d_2, q_2, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x11) == 16 && composer.E()) {
        composer.V()
    } else {
        Y2_2.d(null, 0.0f, 0L, composer, 0)
    }
}

@JvmField
val BUSINESS_ITEM: (C.d_2, q_2, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x11) == 16 && composer.E()) {
        composer.V()
    } else {
        w4.b("Business", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.j(P4_2.a) as O4_2).h, composer, 6, 0, 131070)
    }
}

@JvmField
val EDIT_USER_BUSINESS_BUTTON: (P0_2, q_2, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x11) == 16 && composer.E()) {
        composer.V()
    } else {
        w4.b("Edit User & Business", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 6, 0, 262142)
    }
}

@JvmField
val EDIT_RATES_BUTTON: (P0_2, q_2, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x11) == 16 && composer.E()) {
        composer.V()
    } else {
        w4.b("Edit Rates", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
    }
}
