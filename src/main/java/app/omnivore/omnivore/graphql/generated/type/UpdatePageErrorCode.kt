/*
 * Maps the error code strings that a page update can return to enum constants. UNKNOWN__ stands in
 * for any code the client does not recognize, and it is left out of both the EnumType name list
 * and knownValues.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class UpdatePageErrorCode(val rawValue: String) {
  BAD_REQUEST("BAD_REQUEST"),
  FORBIDDEN("FORBIDDEN"),
  NOT_FOUND("NOT_FOUND"),
  UNAUTHORIZED("UNAUTHORIZED"),
  UPDATE_FAILED("UPDATE_FAILED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("UpdatePageErrorCode", listOf("BAD_REQUEST", "FORBIDDEN",
        "NOT_FOUND", "UNAUTHORIZED", "UPDATE_FAILED"))

    /**
     * Compares the string against every constant's rawValue. An unmatched string such as
     * "CONFLICT" yields UNKNOWN__ instead of throwing, as valueOf would.
     */
    fun safeValueOf(rawValue: String): UpdatePageErrorCode =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<UpdatePageErrorCode> = arrayOf(
      BAD_REQUEST, FORBIDDEN, NOT_FOUND,
      UNAUTHORIZED, UPDATE_FAILED)
  }
}
