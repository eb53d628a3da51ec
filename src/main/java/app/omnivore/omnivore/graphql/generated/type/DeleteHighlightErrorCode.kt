/*
 * Maps delete-highlight error strings from the server onto Kotlin constants; type and knownValues
 * list only the three real codes and leave UNKNOWN__ out.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class DeleteHighlightErrorCode(val rawValue: String) {
  FORBIDDEN("FORBIDDEN"),
  NOT_FOUND("NOT_FOUND"),
  UNAUTHORIZED("UNAUTHORIZED"),
  /**
   * Synthetic enum value for apollo-android enums
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "DeleteHighlightErrorCode",
      values = listOf(
        FORBIDDEN.rawValue,
        NOT_FOUND.rawValue,
        UNAUTHORIZED.rawValue
      )
    )

    /**
     * Case-sensitive scan over every constant, so "forbidden" or any code the client lacks yields
     * UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): DeleteHighlightErrorCode = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<DeleteHighlightErrorCode> = arrayOf(FORBIDDEN, NOT_FOUND,
        UNAUTHORIZED)
  }
}
