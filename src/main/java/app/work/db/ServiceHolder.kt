/*
 * Holds a service object (delegate) that callers cast to the type they expect.
 */
package app.work.db

class ServiceHolder(val delegate: Any)
