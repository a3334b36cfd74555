/*
 * What a cascade edge does to the child rows when the parent row is deleted: CASCADE_COMPONENT
 * rows are a part of the parent and are deleted with it.
 */
package app.cascade

enum class CascadeDisposition { CASCADE_COMPONENT }
