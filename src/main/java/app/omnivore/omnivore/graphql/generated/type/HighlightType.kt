/*
 * Maps the server's highlight type strings onto Kotlin constants, with UNKNOWN__ standing in for
 * any string not listed here.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 * Highlight type
 */
enum class HighlightType(val rawValue: String) {
  /**
   * Highlight
   */
  HIGHLIGHT("HIGHLIGHT"),
  /**
   * Note
   */
  NOTE("NOTE"),
  /**
   * Redaction
   */
  REDACTION("REDACTION"),
  /**
   * Synthetic enum value for apollo-android enums
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "HighlightType",
      values = listOf(
        HIGHLIGHT.rawValue,
        NOTE.rawValue,
        REDACTION.rawValue
      )
    )

    /**
     * Exact, case-sensitive match, so "note" or an unlisted type returns UNKNOWN__ and a when over
     * the result needs an UNKNOWN__ branch.
     */
    fun safeValueOf(rawValue: String): HighlightType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<HighlightType> = arrayOf(HIGHLIGHT, NOTE, REDACTION)
  }
}
