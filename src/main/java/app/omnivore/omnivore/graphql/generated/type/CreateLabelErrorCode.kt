/*
 * Lists the error codes returned when creating a label, and maps any string it does not list to
 * UNKNOWN__ rather than throwing.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class CreateLabelErrorCode(val rawValue: String) {
  BAD_REQUEST("BAD_REQUEST"),
  LABEL_ALREADY_EXISTS("LABEL_ALREADY_EXISTS"),
  NOT_FOUND("NOT_FOUND"),
  UNAUTHORIZED("UNAUTHORIZED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds only the four codes the server can send, leaving out UNKNOWN__, which knownValues also
     * leaves out.
     */
    val type: EnumType = EnumType(
      "CreateLabelErrorCode",
      listOf(
        "BAD_REQUEST",
        "LABEL_ALREADY_EXISTS",
        "NOT_FOUND",
        "UNAUTHORIZED"
      )
    )

    /**
     * For example, "BAD_REQUEST" gives BAD_REQUEST, and any code not listed gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CreateLabelErrorCode = CreateLabelErrorCode.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CreateLabelErrorCode> = arrayOf(
      BAD_REQUEST,
      LABEL_ALREADY_EXISTS,
      NOT_FOUND,
      UNAUTHORIZED,
    )
  }
}
