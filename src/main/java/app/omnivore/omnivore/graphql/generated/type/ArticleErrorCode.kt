/*
 * Maps article error codes between wire strings and enum constants; UNKNOWN__ takes in any string
 * outside the three known codes.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class ArticleErrorCode(val rawValue: String) {
    BAD_DATA("BAD_DATA"),
    NOT_FOUND("NOT_FOUND"),
    UNAUTHORIZED("UNAUTHORIZED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * type and knownValues list the same three codes and leave out UNKNOWN__, so a new code
         * has to be added to both as well as to the constants.
         */
        val type: EnumType = EnumType(
            "ArticleErrorCode",
            listOf(
                BAD_DATA.rawValue,
                NOT_FOUND.rawValue,
                UNAUTHORIZED.rawValue
            )
        )

        fun safeValueOf(rawValue: String): ArticleErrorCode =
            values().find {
                it.rawValue == rawValue
            } ?: UNKNOWN__

        fun knownValues(): Array<ArticleErrorCode> = arrayOf(
            BAD_DATA,
            NOT_FOUND,
            UNAUTHORIZED
        )
    }
}
