package app.backup

import java.io.IOException

/** An archive written in a newer format than this build reads. */
class NewerFormatException(message: String) : IOException(message)
