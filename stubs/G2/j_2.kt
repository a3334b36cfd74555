// Stand-in for WorkManager's WorkGenerationalId (obfuscated G2.j_2): the real id of a work spec
// generation.
package G2

typealias j_2 = androidx.work.impl.model.WorkGenerationalId
