/*
 * Maps the server's ContentReader values to Kotlin constants, so a string the client does not
 * recognize becomes UNKNOWN__ instead of causing a failure.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class ContentReader(val rawValue: String) {
  EPUB("EPUB"),
  PDF("PDF"),
  WEB("WEB"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ContentReader",
      listOf(
        "EPUB",
        "PDF",
        "WEB"
      )
    )

    /**
     * Scans every constant, so a string with no match, such as "MOBI", yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContentReader = ContentReader.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ContentReader> = arrayOf(
      EPUB,
      PDF,
      WEB,
    )
  }
}
