/*
 * The shared Application context holder, under the name this package's callers use.
 */
package session

typealias AppContextHolder = appcontext.AppContextHolder
