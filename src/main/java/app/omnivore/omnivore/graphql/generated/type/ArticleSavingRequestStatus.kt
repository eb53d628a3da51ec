/*
 * Maps the saving-request statuses, read into a node's state field, between wire strings and enum
 * constants.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.EnumType

enum class ArticleSavingRequestStatus(val rawValue: String) {
    ARCHIVED("ARCHIVED"),
    CONTENT_NOT_FETCHED("CONTENT_NOT_FETCHED"),
    DELETED("DELETED"),
    FAILED("FAILED"),
    PROCESSING("PROCESSING"),
    SUCCEEDED("SUCCEEDED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "ArticleSavingRequestStatus",
            listOf(
                ARCHIVED.rawValue,
                CONTENT_NOT_FETCHED.rawValue,
                DELETED.rawValue,
                FAILED.rawValue,
                PROCESSING.rawValue,
                SUCCEEDED.rawValue
            )
        )

        /**
         * Returns the first constant whose rawValue equals the input exactly, else UNKNOWN__. For
         * example, "PROCESSING" gives PROCESSING and "processing" gives UNKNOWN__, so an
         * unexpected status string does not throw.
         */
        fun safeValueOf(rawValue: String): ArticleSavingRequestStatus =
            values().find {
                it.rawValue == rawValue
            } ?: UNKNOWN__

        /**
         * Leaves out UNKNOWN__, matching the six values listed in type.
         */
        fun knownValues(): Array<ArticleSavingRequestStatus> = arrayOf(
            ARCHIVED,
            CONTENT_NOT_FETCHED,
            DELETED,
            FAILED,
            PROCESSING,
            SUCCEEDED
        )
    }
}
