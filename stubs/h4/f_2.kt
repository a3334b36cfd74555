// Stand-in for kotlin.Function (obfuscated h4.f_2): the function type that the compiled Java stores
// a no-argument callback or a composable lambda as.
package h4

interface f_2<out R> : Function<R>
