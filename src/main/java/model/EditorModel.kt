/*
 * The editor model DeferredActionLauncher's kind 3 carries. Nothing in the first commit builds that
 * kind or shows this model's fields.
 */
package model

class EditorModel
