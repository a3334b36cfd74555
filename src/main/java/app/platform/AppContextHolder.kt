/*
 * The shared Application context holder, under the name this package's callers use.
 */
package app.platform

typealias AppContextHolder = appcontext.AppContextHolder
