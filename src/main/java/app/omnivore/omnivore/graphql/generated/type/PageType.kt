package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 * The type of a page
 */
enum class PageType(val rawValue: String) {
  ARTICLE("ARTICLE"),
  BOOK("BOOK"),
  FILE("FILE"),
  HIGHLIGHTS("HIGHLIGHTS"),
  IMAGE("IMAGE"),
  PROFILE("PROFILE"),
  TWEET("TWEET"),
  /**
   * UNKNOWN is a value the schema defines and the server can send. It is separate from UNKNOWN__,
   * which only marks strings this client does not recognise.
   */
  UNKNOWN("UNKNOWN"),
  VIDEO("VIDEO"),
  WEBSITE("WEBSITE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "PageType", 
      listOf(
        "ARTICLE",
        "BOOK",
        "FILE",
        "HIGHLIGHTS",
        "IMAGE",
        "PROFILE",
        "TWEET",
        "UNKNOWN",
        "VIDEO",
        "WEBSITE"
      ))

    /**
     * The match on rawValue is exact and case-sensitive, so "article" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the constants known to the schema, in declaration order, without UNKNOWN__.
     */
    fun knownValues(): Array<PageType> = arrayOf(
      ARTICLE,
      BOOK,
      FILE,
      HIGHLIGHTS,
      IMAGE,
      PROFILE,
      TWEET,
      UNKNOWN,
      VIDEO,
      WEBSITE
    )
  }
}
