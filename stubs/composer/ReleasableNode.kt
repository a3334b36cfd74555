// Stand-in for Compose's ComposeNodeLifecycleCallback under a renamed name (composer.ReleasableNode):
// the real type, a node told when it is reused, deactivated or released.
package composer

typealias ReleasableNode = androidx.compose.runtime.ComposeNodeLifecycleCallback
