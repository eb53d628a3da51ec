/*
 * Input pairing a link id with an archived flag; data-class equality compares both fields.
 */
package app.omnivore.omnivore.graphql.generated.type

data class ArchiveLinkInput(
    val archived: Boolean,
    val linkId: String
)
