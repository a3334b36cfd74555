// Stand-in for OkHttp's thread factory (obfuscated i6.a_2): the real ThreadFactory.
package i6

typealias a_2 = java.util.concurrent.ThreadFactory
