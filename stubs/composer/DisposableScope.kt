// Stand-in for Compose's DisposableEffectScope (renamed composer.DisposableScope): the real type.
package composer

typealias DisposableScope = androidx.compose.runtime.DisposableEffectScope
