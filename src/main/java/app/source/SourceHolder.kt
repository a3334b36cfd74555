/*
 * The source that TaggedSource pairs with an index; TaggedSource hands it on whole.
 */
package app.source

class SourceHolder
