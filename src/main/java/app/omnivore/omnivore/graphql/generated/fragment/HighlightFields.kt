/*
 * Immutable value holding one highlight's fields, with equality and hashing written out over all
 * fifteen properties in declaration order. Two instances are equal only when every property
 * matches. The timestamp properties are typed Any, so for them equality and hashing depend on the
 * runtime type of the stored values.
 */
package app.omnivore.omnivore.graphql.generated.fragment

import app.omnivore.omnivore.graphql.generated.type.HighlightType

import com.apollographql.apollo3.api.Fragment

@Suppress("LocalVariableName", "UNUSED", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
data class HighlightFields(
  val id: String,
  val type: HighlightType,
  val shortId: String,
  val quote: String?,
  val prefix: String?,
  val suffix: String?,
  val patch: String?,
  val annotation: String?,
  val createdByMe: Boolean,
  val createdAt: Any,
  val updatedAt: Any?,
  val sharedAt: Any?,
  val color: String?,
  val highlightPositionPercent: Double?,
  val highlightPositionAnchorIndex: Int?,
) : Fragment.Data {
  /**
   * Checks identity first, then requires exactly the same runtime class. After that it compares
   * each property in turn and returns false at the first one that differs.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as HighlightFields

    if (id != other.id) return false
    if (type != other.type) return false
    if (shortId != other.shortId) return false
    if (quote != other.quote) return false
    if (prefix != other.prefix) return false
    if (suffix != other.suffix) return false
    if (patch != other.patch) return false
    if (annotation != other.annotation) return false
    if (createdByMe != other.createdByMe) return false
    // createdAt, updatedAt and sharedAt are Any, so the comparison uses the stored objects' own
    // equals; two equal Strings match, but the same instant held as two different types does not.
    if (createdAt != other.createdAt) return false
    if (updatedAt != other.updatedAt) return false
    if (sharedAt != other.sharedAt) return false
    if (color != other.color) return false
    if (highlightPositionPercent != other.highlightPositionPercent) return false
    if (highlightPositionAnchorIndex != other.highlightPositionAnchorIndex) return false

    return true
  }

  /**
   * Folds each property into the result by multiplying by 31 and adding its hash, with null
   * contributing 0. It covers the same properties that equals compares, so equal instances hash
   * alike. Reordering these lines changes the hash values produced.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + shortId.hashCode()
    result = 31 * result + (quote?.hashCode() ?: 0)
    result = 31 * result + (prefix?.hashCode() ?: 0)
    result = 31 * result + (suffix?.hashCode() ?: 0)
    result = 31 * result + (patch?.hashCode() ?: 0)
    result = 31 * result + (annotation?.hashCode() ?: 0)
    result = 31 * result + createdByMe.hashCode()
    result = 31 * result + createdAt.hashCode()
    result = 31 * result + (updatedAt?.hashCode() ?: 0)
    result = 31 * result + (sharedAt?.hashCode() ?: 0)
    result = 31 * result + (color?.hashCode() ?: 0)
    result = 31 * result + (highlightPositionPercent?.hashCode() ?: 0)
    result = 31 * result + (highlightPositionAnchorIndex?.hashCode() ?: 0)
    return result
  }
}
