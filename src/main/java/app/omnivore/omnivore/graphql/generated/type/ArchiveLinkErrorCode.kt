/*
 * Maps archive-link error codes between their wire strings and enum constants, with UNKNOWN__
 * catching any string not listed.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class ArchiveLinkErrorCode(val rawValue: String) {
    BAD_REQUEST("BAD_REQUEST"),
    UNAUTHORIZED("UNAUTHORIZED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "ArchiveLinkErrorCode",
            listOf(
                BAD_REQUEST.rawValue,
                UNAUTHORIZED.rawValue
            )
        )

        /**
         * Case-sensitive linear search: "BAD_REQUEST" gives BAD_REQUEST, while an unlisted string
         * such as "bad_request" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ArchiveLinkErrorCode =
            values().find {
                it.rawValue == rawValue
            } ?: UNKNOWN__

        fun knownValues(): Array<ArchiveLinkErrorCode> = arrayOf(
            BAD_REQUEST,
            UNAUTHORIZED
        )
    }
}
