/*
 * Converts bookmark error code strings into enum constants, falling back to UNKNOWN__ so that
 * codes not listed here still parse.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class SetBookmarkArticleErrorCode(
  val rawValue: String,
) {
  BOOKMARK_EXISTS("BOOKMARK_EXISTS"),
  NOT_FOUND("NOT_FOUND"),
  /**
   * INTERNAL ONLY
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "SetBookmarkArticleErrorCode",
      listOf(
        "BOOKMARK_EXISTS",
        "NOT_FOUND"
      )
    )

    fun safeValueOf(rawValue: String): SetBookmarkArticleErrorCode = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Omits UNKNOWN__, matching the two names registered in type; when adding a code, update both
     * lists together.
     */
    fun knownValues(): Array<SetBookmarkArticleErrorCode> = arrayOf(
      BOOKMARK_EXISTS,
      NOT_FOUND,
    )
  }
}
