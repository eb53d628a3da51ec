package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 * Reasons why article reading progress could not be saved
 */
enum class SaveArticleReadingProgressErrorCode(val rawValue: String) {
  BAD_DATA("BAD_DATA"),
  NOT_FOUND("NOT_FOUND"),
  UNAUTHORIZED("UNAUTHORIZED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only schema values are listed here; UNKNOWN__ exists only on the client.
     */
    val type: EnumType = EnumType(
      "SaveArticleReadingProgressErrorCode", 
      listOf(
        "BAD_DATA",
        "NOT_FOUND",
        "UNAUTHORIZED"
      ))

    /**
     * A code not listed here maps to UNKNOWN__ instead of throwing, as valueOf would.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the constants known to the schema, in declaration order, without UNKNOWN__.
     */
    fun knownValues(): Array<SaveArticleReadingProgressErrorCode> = arrayOf(
      BAD_DATA,
      NOT_FOUND,
      UNAUTHORIZED
    )
  }
}
