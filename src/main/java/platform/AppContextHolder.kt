/*
 * The shared Application context holder, under the name this package's callers use.
 */
package platform

typealias AppContextHolder = appcontext.AppContextHolder
