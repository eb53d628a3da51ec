/*
 * Maps label error strings onto Kotlin constants; the schema type and knownValues hold the three
 * real codes, never UNKNOWN__.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class LabelsErrorCode(val rawValue: String) {
  BAD_REQUEST("BAD_REQUEST"),
  NOT_FOUND("NOT_FOUND"),
  UNAUTHORIZED("UNAUTHORIZED"),
  /**
   * Synthetic enum value for apollo-android enums
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "LabelsErrorCode",
      values = listOf(
        BAD_REQUEST.rawValue,
        NOT_FOUND.rawValue,
        UNAUTHORIZED.rawValue
      )
    )

    /**
     * Linear, case-sensitive lookup: "BAD_REQUEST" gives BAD_REQUEST, while "Bad_Request" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LabelsErrorCode = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<LabelsErrorCode> = arrayOf(BAD_REQUEST, NOT_FOUND, UNAUTHORIZED)
  }
}
