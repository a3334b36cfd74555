/*
 * A value that carries its place in a sequence, as TaggedSource pairs a source with its index.
 */
package app.index

interface Indexed
