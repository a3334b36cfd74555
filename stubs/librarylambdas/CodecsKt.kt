// Stand-in for ktor-http's CodecsKt as the owner of encodeURLPath's lambda: d(out, byte) appends
// the byte percent-encoded; a(block, buffer) is forEach's chunk body, block applied to each byte of
// the buffer.
package librarylambdas

object CodecsKt {
    @JvmStatic
    fun d(out: StringBuilder, byte: Byte): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("io.ktor.http.CodecsKt"), "encodeURLPath\$lambda\$6\$lambda\$5", out, byte)

    @JvmStatic
    fun a(block: Function1<*, *>, buffer: kotlinx.io.Buffer): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("io.ktor.http.CodecsKt"), "forEach\$lambda\$11", block, buffer)
}
