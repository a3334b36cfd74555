// Stand-in for Navigation's NavControllerImpl (obfuscated b2.g_2), a controller's internals: the
// Y1.C_2 stand-in's b.
package b2

typealias g_2 = Y1.C_2.Impl
