/*
 * With kind 0, builds a column padded by 16 with 8 spacing that holds a "Profile" title and rows
 * for name, role and email. Any other kind passes a new kind-0 instance with the same entity to
 * Y2_2.e at full width. A null entity still draws all three rows, each with a null value.
 */
package app.profile

import A.B_2
import A.S0
import A.y_2
import Z.O4_2
import Z.P4_2
import Z.Y2_2
import Z.w4
import room.users.UserProfileEntity

class ProfileSection(val entity: UserProfileEntity?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as B_2
                val composer = p2 as c0.q_2
                val changed = (p3 as Number).toInt()
                // The column is built only when this test fails. For example, changed 17 masks to
                // 17, not 16, so the layout runs. Changed 16 masks to 16, and then composer.E()
                // decides.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val padded = A.e_2.x(q0.o_2.a, 16f)
                    val measurePolicy = y_2.a(A.k_2.g(8f), q0.c_2.s, composer, 6)
                    val compositeKey = composer.T.hashCode()
                    val locals = composer.l()
                    val modifier = q0.a_2.c(composer, padded)
                    val factory = Q0.f_2.b
                    // The f0 call, the branch on composer.S and the five r_2 calls form one fixed
                    // sequence that every column in this package repeats, so keep their order when
                    // editing.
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
                    w4.b("Profile", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(P4_2.a) as O4_2).h, composer, 6, 0, 131070)
                    val user = entity
                    ProfileScreens.infoRow("User Name", user?.name, composer, 6)
                    ProfileScreens.infoRow("Business Role", user?.role, composer, 6)
                    ProfileScreens.infoRow("User Email", user?.email, composer, 6)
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
                    Y2_2.e(S0.d(q0.o_2.a, 1f), null, null, null, k0.i.c(1243673803, ProfileSection(entity, 0), composer), composer, 24582)
                }
                return Unit
            }
        }
    }
}
