/*
 * Holds the string constants used to classify a customer as residential or commercial.
 */
package room.customer

/**
 * Customer classification values.
 */
object CustomerType {
    const val RESIDENTIAL = "RESIDENTIAL"
    const val COMMERCIAL = "COMMERCIAL"
}
