/*
 * The entry store DeferredActionLauncher's kind 3 carries. Nothing in the first commit builds that
 * kind or shows this store's members.
 */
package repository

class EntryRepository
