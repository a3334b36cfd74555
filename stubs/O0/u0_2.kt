// Stand-in for Compose's SubcomposeMeasureScope (obfuscated O0.u0_2) where it is taken as the
// density it is: the n1.c_2 stand-in.
package O0

typealias u0_2 = n1.c_2
