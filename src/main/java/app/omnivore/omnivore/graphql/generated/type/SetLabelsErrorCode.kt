/*
 * Turns label error code strings into enum constants, and any string outside the three listed
 * codes becomes UNKNOWN__.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class SetLabelsErrorCode(
  val rawValue: String,
) {
  BAD_REQUEST("BAD_REQUEST"),
  NOT_FOUND("NOT_FOUND"),
  UNAUTHORIZED("UNAUTHORIZED"),
  /**
   * INTERNAL ONLY
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the three server codes, and UNKNOWN__ is left out here just as it is in
     * knownValues.
     */
    val type: EnumType = EnumType(
      "SetLabelsErrorCode",
      listOf(
        "BAD_REQUEST",
        "NOT_FOUND",
        "UNAUTHORIZED"
      )
    )

    fun safeValueOf(rawValue: String): SetLabelsErrorCode = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<SetLabelsErrorCode> = arrayOf(
      BAD_REQUEST,
      NOT_FOUND,
      UNAUTHORIZED,
    )
  }
}
