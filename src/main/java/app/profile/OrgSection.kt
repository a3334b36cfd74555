/*
 * Draws the business and rates sections of a profile from one state holder, and kind selects the
 * part. Kind 0 is the business column, 1 wraps kind 0, 2 is the rates column, and any other value
 * wraps kind 2. Each wrapper passes a new instance with the same onEdit and orgState to Y2_2.e at
 * full width. So the state's value must be an OrgProfileEntity? for kinds 0 and 1 and an
 * OrgRatesEntity? for kinds 2 and up, or the casts throw. Each column ends with an 8-high spacer
 * and a Y2_2.p call given onEdit and the matching button content.
 */
package app.profile

import A.B_2
import A.S0
import A.y_2
import Z.O4_2
import Z.P4_2
import Z.Y2_2
import Z.w4
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import c0.T0
import format.PhoneFormatter
import room.org.OrgProfileEntity
import room.org.OrgRatesEntity

/**
 * orgState.value is read again and cast for every row rather than once. A null value therefore
 * gives rows with null values instead of failing.
 */
class OrgSection(val onEdit: () -> Unit, val orgState: T0<*>, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as B_2
                val composer = p2 as c0.q_2
                val changed = (p3 as Number).toInt()
                val crop = O0.h_2.a
                // This is the same mask test the wrappers use: the column is emitted unless bits
                // 0x11 of changed equal 16 and composer.E() returns true.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val base = q0.o_2.a
                    val padded = A.e_2.x(base, 16f)
                    val spacing = 8f
                    val arrangement = A.k_2.g(spacing)
                    val measurePolicy = y_2.a(arrangement, q0.c_2.s, composer, 6)
                    val compositeKey = composer.T.hashCode()
                    val locals = composer.l()
                    val modifier = q0.a_2.c(composer, padded)
                    val factory = Q0.f_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    c0.r_2.y(composer, measurePolicy, Q0.f_2.f)
                    c0.r_2.y(composer, locals, Q0.f_2.e)
                    c0.r_2.p(composer, compositeKey, Q0.f_2.g)
                    c0.r_2.u(composer, Q0.f_2.h)
                    c0.r_2.y(composer, modifier, Q0.f_2.d)
                    val typography = P4_2.a
                    // The title uses the h style of the value read through P4_2.a, and the logo
                    // heading below uses k from the same value.
                    w4.b("Business", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(typography) as O4_2).h, composer, 6, 0, 131070)
                    val profile = orgState.value as OrgProfileEntity?
                    ProfileScreens.infoRow("Business name", profile?.businessName, composer, 6)
                    val profile1 = orgState.value as OrgProfileEntity?
                    val phone = profile1?.phone
                    // The phone string goes through PhoneFormatter.format only when present, so a
                    // null phone yields a null row value.
                    val formattedPhone = if (phone != null) PhoneFormatter.format(phone) else null
                    ProfileScreens.infoRow("Business phone", formattedPhone, composer, 6)
                    val profile2 = orgState.value as OrgProfileEntity?
                    val website = profile2?.website
                    // The two b0 groups split the website into present and absent cases. shown
                    // becomes Unit only after the stripped row is drawn, so the second group draws
                    // the null row exactly when website is null.
                    composer.b0(544259333)
                    val shown: Unit?
                    if (website == null) {
                        shown = null
                    } else {
                        ProfileScreens.infoRow("Website", website.removePrefix("https://").removePrefix("http://"), composer, 6)
                        shown = Unit
                    }
                    composer.p(false)
                    composer.b0(544258926)
                    if (shown == null) {
                        // Passing 54 rather than 6 sets bits 0x30, so infoRow keeps dirty at 54
                        // and never calls composer.f on the null value.
                        ProfileScreens.infoRow("Website", null, composer, 54)
                    }
                    composer.p(false)
                    val profile3 = orgState.value as OrgProfileEntity?
                    ProfileScreens.infoRow("Street address", profile3?.address1, composer, 6)
                    composer.b0(544267455)
                    val profile4 = orgState.value as OrgProfileEntity?
                    val address2 = profile4?.address2
                    // Unlike the other address fields, a null or blank second line draws no row at
                    // all, while the surrounding b0/p(false) pair still runs in both cases.
                    if (address2 != null && !address2.isBlank()) {
                        val profile5 = orgState.value as OrgProfileEntity?
                        ProfileScreens.infoRow("Address 2", profile5?.address2, composer, 6)
                    }
                    composer.p(false)
                    val profile5 = orgState.value as OrgProfileEntity?
                    ProfileScreens.infoRow("City", profile5?.city, composer, 6)
                    val profile6 = orgState.value as OrgProfileEntity?
                    ProfileScreens.infoRow("State", profile6?.state, composer, 6)
                    val profile7 = orgState.value as OrgProfileEntity?
                    ProfileScreens.infoRow("ZIP", profile7?.zip, composer, 6)
                    val profile8 = orgState.value as OrgProfileEntity?
                    val logoUri = profile8?.logoUri
                    // A blank URI is treated like a missing one and falls to the else branch,
                    // which draws a Logo row with a null value.
                    if (logoUri != null && !logoUri.isBlank()) {
                        composer.b0(-307163204)
                        w4.b("Logo", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.j(typography) as O4_2).k, composer, 6, 0, 131070)
                        // The image fills the width, is 84 high and also gets H.e_2.a(12).
                        val logoModifier = u0.g_2.b(S0.f(S0.d(base, 1f), 84f), H.e_2.a(12))
                        composer.c0(1451072229)
                        val contentScale = N2.k_2.z
                        val alignment = q0.c_2.k
                        val transform = N2.s_2.a
                        // The loader is looked up in this order: the value from
                        // composer.j(N2.t_2.a), then the shared M2.a_2.b, then a new one made from
                        // the Context.
                        var imageLoader = composer.j(N2.t_2.a) as M2.h_2?
                        if (imageLoader == null) {
                            val context = composer.j(LocalContext) as Context
                            imageLoader = M2.a_2.b
                            if (imageLoader == null) {
                                // Lazily create the shared image loader once
                                synchronized(M2.a_2.a) {
                                    // The field is read again under the lock because two threads
                                    // that both saw null before locking would otherwise each
                                    // create a loader. Here only the first to enter creates and
                                    // stores it, and the second picks up that one.
                                    imageLoader = M2.a_2.b
                                    if (imageLoader == null) {
                                        context.applicationContext
                                        imageLoader = a.a_2.p(context)
                                        M2.a_2.b = imageLoader
                                    }
                                }
                            }
                        }
                        composer.c0(2032051394)
                        // crop, read from O0.h_2.a before the mask test, is used only here.
                        N2.s_2.a(N2.m_2(logoUri, transform, imageLoader!!), logoModifier, contentScale, alignment, crop, composer, 1572912, 0)
                        // In this branch, these three p(false) calls match in count the b0 and two
                        // c0 calls opened above, just as the else branch pairs its single b0 with
                        // one p(false). Keep that balance when adding calls.
                        composer.p(false)
                        composer.p(false)
                        composer.p(false)
                    } else {
                        composer.b0(-307260451)
                        ProfileScreens.infoRow("Logo", null, composer, 54)
                        composer.p(false)
                    }
                    // The spacer reuses the 8f spacing value of the column.
                    A.e_2.g(composer, S0.f(base, spacing))
                    // onEdit is passed to Y2_2.p with the business button content, so the business
                    // column and the rates column share one onEdit.
                    Y2_2.p(onEdit, null, false, null, null, null, ExtraSettingKeys.extraSettingOne, composer, 805306368, 510)
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                p1 as C.d_2
                val composer = p2 as c0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    Y2_2.e(S0.d(q0.o_2.a, 1f), null, null, null, k0.i.c(-2068610074, OrgSection(onEdit, orgState, 0), composer),
                        composer, 24582)
                }
                return Unit
            }
            2 -> {
                p1 as B_2
                val composer = p2 as c0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val base = q0.o_2.a
                    val padded = A.e_2.x(base, 16f)
                    val spacing = 8f
                    val arrangement = A.k_2.g(spacing)
                    val measurePolicy = y_2.a(arrangement, q0.c_2.s, composer, 6)
                    val compositeKey = composer.T.hashCode()
                    val locals = composer.l()
                    val modifier = q0.a_2.c(composer, padded)
                    val factory = Q0.f_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    c0.r_2.y(composer, measurePolicy, Q0.f_2.f)
                    c0.r_2.y(composer, locals, Q0.f_2.e)
                    c0.r_2.p(composer, compositeKey, Q0.f_2.g)
                    c0.r_2.u(composer, Q0.f_2.h)
                    c0.r_2.y(composer, modifier, Q0.f_2.d)
                    w4.b("Rates", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(P4_2.a) as O4_2).h, composer, 6, 0, 131070)
                    // Percentages use two decimals through String.format in the default locale, so
                    // 7.5 shows as 7.50% and the decimal mark follows the device locale.
                    val rates = orgState.value as OrgRatesEntity?
                    ProfileScreens.infoRow("Sales Tax Rate",
                        if (rates != null) "%.2f%%".format(rates.salesTaxPct) else null, composer, 6)
                    val rates1 = orgState.value as OrgRatesEntity?
                    ProfileScreens.infoRow("Materials Markup Rate",
                        if (rates1 != null) "%.2f%%".format(rates1.materialMarkupPct) else null, composer, 6)
                    val rates2 = orgState.value as OrgRatesEntity?
                    ProfileScreens.infoRow("Mileage Rate",
                        if (rates2 != null) "\$" + "%.2f".format(rates2.mileageRate) + " / " + rates2.mileageUnit else null,
                        composer, 6)
                    val rates3 = orgState.value as OrgRatesEntity?
                    ProfileScreens.infoRow("Default Labor Rate",
                        if (rates3 != null) "\$" + "%.2f".format(rates3.defaultLaborRate) else null, composer, 6)
                    val rates4 = orgState.value as OrgRatesEntity?
                    ProfileScreens.infoRow("Billing Increment",
                        if (rates4 != null) "${rates4.billingIncrementMin} min" else null, composer, 6)
                    A.e_2.g(composer, S0.f(base, spacing))
                    Y2_2.p(onEdit, null, false, null, null, null, ExtraSettingKeys.extraSettingTwo, composer, 805306368, 510)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                p1 as C.d_2
                val composer = p2 as c0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // This branch takes kind 3 and any other unmatched value, so an unknown kind
                    // wraps the rates column.
                    Y2_2.e(S0.d(q0.o_2.a, 1f), null, null, null, k0.i.c(-888667875, OrgSection(onEdit, orgState, 2), composer),
                        composer, 24582)
                }
                return Unit
            }
        }
    }
}
