/*
 * What the recovery key screen is doing with the key: making a new one (GENERATE), showing a
 * stored key that was never confirmed (CONFIRM), or showing a confirmed key (VIEW).
 */
package app.runtime

enum class KeyMode { GENERATE, CONFIRM, VIEW }
