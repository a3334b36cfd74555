// Stand-in for Kotlin's Function0 under a renamed name (functions.Action): a no-argument action.
package functions

interface Action : () -> Any?
