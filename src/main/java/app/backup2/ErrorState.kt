/*
 * The download failed, for example on a network error; message says why.
 */
package app.backup2

data class ErrorState(val message: String) : UpdateFailureState
