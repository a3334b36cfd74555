/*
 * The record TaskLambda's kind 9 writes into preferences, one key a field (StoredRecordKeys).
 */
package settings

data class StoredRecord(
    val text: String,
    val firstNumber: Int,
    val detail: String,
    val thirdNumber: Int,
    val fourthNumber: Int,
    val secondNumber: Int,
    val fifthNumber: Int,
)
