/*
 * Maps the error codes of an updates-since query to enum constants. UNAUTHORIZED is the only known
 * code, and UNKNOWN__ takes every other string.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class UpdatesSinceErrorCode(val rawValue: String) {
  UNAUTHORIZED("UNAUTHORIZED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("UpdatesSinceErrorCode", listOf("UNAUTHORIZED"))

    /**
     * Any raw string other than "UNAUTHORIZED" returns UNKNOWN__, which is why knownValues has a
     * single entry.
     */
    fun safeValueOf(rawValue: String): UpdatesSinceErrorCode = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<UpdatesSinceErrorCode> = arrayOf(
      UNAUTHORIZED)
  }
}
