/*
 * The app's event log (logging.AppLogger), under the name this package's callers use.
 */
package app.logging

typealias AppLogger = logging.AppLogger
