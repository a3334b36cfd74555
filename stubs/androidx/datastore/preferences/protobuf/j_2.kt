// Stand-in for androidx.datastore.preferences.protobuf.j_2: protobuf's InvalidProtocolBufferException (an IOException), built with a message and an optional cause.
package androidx.datastore.preferences.protobuf

open class j_2(message: String, cause: Throwable? = null) : InvalidProtocolBufferException(message) {
    init {
        if (cause != null) initCause(cause)
    }
}
