/*
 * Lists the error codes a create-highlight request can return, with a fallback constant for any
 * code this client does not know.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class CreateHighlightErrorCode(val rawValue: String) {
  ALREADY_EXISTS("ALREADY_EXISTS"),
  BAD_DATA("BAD_DATA"),
  FORBIDDEN("FORBIDDEN"),
  NOT_FOUND("NOT_FOUND"),
  UNAUTHORIZED("UNAUTHORIZED"),
  /**
   * UNKNOWN__ is the fallback, so it is left out of both the type's value list and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CreateHighlightErrorCode",
      listOf(
        "ALREADY_EXISTS",
        "BAD_DATA",
        "FORBIDDEN",
        "NOT_FOUND",
        "UNAUTHORIZED"
      )
    )

    /**
     * values() includes UNKNOWN__, so the raw string "UNKNOWN__" also maps to it.
     */
    fun safeValueOf(rawValue: String): CreateHighlightErrorCode = CreateHighlightErrorCode.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CreateHighlightErrorCode> = arrayOf(
      ALREADY_EXISTS,
      BAD_DATA,
      FORBIDDEN,
      NOT_FOUND,
      UNAUTHORIZED,
    )
  }
}
