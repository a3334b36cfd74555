/*
 * Suspending callback whose mode is fixed by the constructor used. Kind 0 calls a() on the held
 * I4_2 only when its Boolean argument is false. Kind 1 stores its flag into the held l_2's field
 * a, then runs the stored function c if one is set.
 */
package app.tasks

import Z.G4_2
import Z.I4_2
import c.l_2

class FlagCallbackSuspend private constructor(private val kind: Int, private val condition: Boolean, private val ref: Any) {
    constructor(gseArg: G4_2) : this(0, false, gseArg)

    constructor(callback: l_2, condition: Boolean) : this(1, condition, callback)

    suspend operator fun invoke(arg: Any?) {
        if (kind == 0) {
            // for this kind the flag arrives as the argument
            val shown = arg as Boolean
            if (!shown) {
                val self = ref as I4_2
                self.a()
                return
            }
            return
        }
        val self = ref as l_2
        self.a = condition
        val callFn = self.c

        if (callFn != null) {
            (callFn as () -> Any?).invoke()
        }

    }
}
