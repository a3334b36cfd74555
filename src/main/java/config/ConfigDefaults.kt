/*
 * Default-value factories for composition locals, by kind: kind 6 is the search bar's colours,
 * none until a screen provides them (the bar then keeps TextField's own colours).
 */
package config

class ConfigDefaults(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            6 -> null
            else -> throw IllegalArgumentException("No default for kind $kind")
        }
}
