// Stand-in for Compose animation's AnimatedContentTransitionScope (renamed app.animation.TransitionScope): the real type.
package app.animation

typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
