// Stand-in for java.util.concurrent.Callable (obfuscated G2.s_2): the real interface; call runs it.
package G2

typealias s_2 = java.util.concurrent.Callable<*>
