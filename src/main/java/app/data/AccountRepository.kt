/*
 * The login screen's name for the auth repository: the same class as app.auth.AuthRepository.
 */
package app.data

typealias AccountRepository = app.auth.AuthRepository
