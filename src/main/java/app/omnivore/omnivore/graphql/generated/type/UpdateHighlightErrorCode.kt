/*
 * Converts highlight update error strings into enum constants, with UNKNOWN__ absorbing any code
 * the client does not list.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class UpdateHighlightErrorCode(
  val rawValue: String,
) {
  BAD_DATA("BAD_DATA"),
  FORBIDDEN("FORBIDDEN"),
  NOT_FOUND("NOT_FOUND"),
  UNAUTHORIZED("UNAUTHORIZED"),
  /**
   * INTERNAL ONLY
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "UpdateHighlightErrorCode",
      listOf(
        "BAD_DATA",
        "FORBIDDEN",
        "NOT_FOUND",
        "UNAUTHORIZED"
      )
    )

    /**
     * Scans all five constants including UNKNOWN__, so the raw string "UNKNOWN__" maps to
     * UNKNOWN__, and any other unlisted string lands there too.
     */
    fun safeValueOf(rawValue: String): UpdateHighlightErrorCode = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<UpdateHighlightErrorCode> = arrayOf(
      BAD_DATA,
      FORBIDDEN,
      NOT_FOUND,
      UNAUTHORIZED,
    )
  }
}
