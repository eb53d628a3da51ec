/*
 * Maps search error codes from the server's string form to enum constants, with UNKNOWN__ catching
 * any string not listed.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class SearchErrorCode(
  val rawValue: String,
) {
  QUERY_TOO_LONG("QUERY_TOO_LONG"),
  UNAUTHORIZED("UNAUTHORIZED"),
  /**
   * INTERNAL ONLY
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "SearchErrorCode",
      listOf(
        "QUERY_TOO_LONG",
        "UNAUTHORIZED"
      )
    )

    /**
     * A linear scan compares rawValue exactly, so "query_too_long" yields UNKNOWN__ rather than
     * throwing an exception.
     */
    fun safeValueOf(rawValue: String): SearchErrorCode = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<SearchErrorCode> = arrayOf(
      QUERY_TOO_LONG,
      UNAUTHORIZED,
    )
  }
}
