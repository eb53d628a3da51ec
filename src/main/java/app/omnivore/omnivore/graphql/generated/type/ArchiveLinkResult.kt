/*
 * Declares the ArchiveLinkResult union of ArchiveLinkError and ArchiveLinkSuccess; the class only
 * holds that descriptor.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.UnionType

class ArchiveLinkResult {
    companion object {
        val type: UnionType = UnionType(
            "ArchiveLinkResult",
            ArchiveLinkError.type,
            ArchiveLinkSuccess.type
        )
    }
}
