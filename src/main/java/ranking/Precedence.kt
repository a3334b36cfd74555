/*
 * The precedence of a row's last editor in a sync merge: the role rank SyncPuller.roleRank gives
 * (admin/owner above foreman/crew above system, unknown 0).
 */
package ranking

import sync2.SyncPuller

fun precedenceRank(authority: String?): Int = SyncPuller.roleRank(authority)
