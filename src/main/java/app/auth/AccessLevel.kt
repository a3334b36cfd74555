/*
 * The signed-in user's access level. NONE is the level with no session, to which sign-out resets
 * AccessState.level.
 */
package app.auth

enum class AccessLevel {
    NONE,
}
