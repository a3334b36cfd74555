// Stand-in for ktor-http's CodecsKt as the owner of encodeURLPath's lambda: d(out, byte) appends
// the byte percent-encoded.
package librarylambdas

object CodecsKt {
    @JvmStatic
    fun d(out: StringBuilder, byte: Byte): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("io.ktor.http.CodecsKt"), "encodeURLPath\$lambda\$6\$lambda\$5", out, byte)
}
