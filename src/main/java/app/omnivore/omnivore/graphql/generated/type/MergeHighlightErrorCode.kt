/*
 * Maps merge-highlight error strings onto Kotlin constants; safeValueOf never throws and returns
 * UNKNOWN__ for unlisted strings, while type and knownValues both list the five real codes in the
 * same order.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class MergeHighlightErrorCode(val rawValue: String) {
  ALREADY_EXISTS("ALREADY_EXISTS"),
  BAD_DATA("BAD_DATA"),
  FORBIDDEN("FORBIDDEN"),
  NOT_FOUND("NOT_FOUND"),
  UNAUTHORIZED("UNAUTHORIZED"),
  /**
   * Synthetic enum value for apollo-android enums
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "MergeHighlightErrorCode",
      values = listOf(
        ALREADY_EXISTS.rawValue,
        BAD_DATA.rawValue,
        FORBIDDEN.rawValue,
        NOT_FOUND.rawValue,
        UNAUTHORIZED.rawValue
      )
    )

    /**
     * Passing the literal "UNKNOWN__" also matches UNKNOWN__ itself, since the scan covers all six
     * constants.
     */
    fun safeValueOf(rawValue: String): MergeHighlightErrorCode = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<MergeHighlightErrorCode> = arrayOf(ALREADY_EXISTS, BAD_DATA,
        FORBIDDEN, NOT_FOUND, UNAUTHORIZED)
  }
}
