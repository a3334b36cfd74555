/*
 * The download was not started or not finished because the device lacks free space: about
 * requiredBytes are needed and availableBytes are free.
 */
package app.backup2

data class InsufficientStorageState(
    @JvmField val requiredBytes: Long,
    @JvmField val availableBytes: Long,
) : UpdateFailureState
