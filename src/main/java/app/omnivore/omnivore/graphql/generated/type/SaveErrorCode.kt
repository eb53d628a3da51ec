package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 * Reasons for why an article could not be saved
 */
enum class SaveErrorCode(val rawValue: String) {
  EMBEDDED_HIGHLIGHT_FAILED("EMBEDDED_HIGHLIGHT_FAILED"),
  UNAUTHORIZED("UNAUTHORIZED"),
  /**
   * UNKNOWN is a real schema code. Unrecognised strings become UNKNOWN__, not UNKNOWN.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "SaveErrorCode", 
      listOf(
        "EMBEDDED_HIGHLIGHT_FAILED",
        "UNAUTHORIZED",
        "UNKNOWN"
      ))

    /**
     * A raw value of "UNKNOWN__" also matches, since values() includes the fallback constant.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the constants known to the schema, in declaration order, without UNKNOWN__.
     */
    fun knownValues(): Array<SaveErrorCode> = arrayOf(
      EMBEDDED_HIGHLIGHT_FAILED,
      UNAUTHORIZED,
      UNKNOWN
    )
  }
}
