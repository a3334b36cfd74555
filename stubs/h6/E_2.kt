// Stand-in for OkHttp's ResponseBody (obfuscated h6.E_2): the real type.
package h6

typealias E_2 = okhttp3.ResponseBody
