// Stand-in for Compose runtime's RecomposeScopeImpl (internal; renamed composer.ScopeHandle) as the
// slot table holds it: release drops the scope when its group is removed.
package composer

interface ScopeHandle {
    fun release()
}
