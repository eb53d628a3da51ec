/*
 * Maps typeahead search error strings to enum constants; UNAUTHORIZED is the single known code,
 * and every other string becomes UNKNOWN__.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class TypeaheadSearchErrorCode(
  val rawValue: String,
) {
  UNAUTHORIZED("UNAUTHORIZED"),
  /**
   * INTERNAL ONLY
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "TypeaheadSearchErrorCode",
      listOf(
        "UNAUTHORIZED"
      )
    )

    /**
     * Matching is exact and case sensitive, so "unauthorized" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TypeaheadSearchErrorCode = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<TypeaheadSearchErrorCode> = arrayOf(
      UNAUTHORIZED,
    )
  }
}
