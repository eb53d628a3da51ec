/*
 * Maps the reason for a change to the CREATED, DELETED or UPDATED constants, with UNKNOWN__ for
 * any other string.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class UpdateReason(val rawValue: String) {
  CREATED("CREATED"),
  DELETED("DELETED"),
  UPDATED("UPDATED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("UpdateReason", listOf("CREATED", "DELETED", "UPDATED"))

    /**
     * Matching is exact and case-sensitive, so "updated" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UpdateReason = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<UpdateReason> = arrayOf(
      CREATED, DELETED, UPDATED)
  }
}
