/*
 * Immutable value holding one label's fields. equals compares all five properties, and hashCode
 * folds the same five together with 31 as the multiplier, so equal labels hash alike.
 */
package app.omnivore.omnivore.graphql.generated.fragment

import com.apollographql.apollo3.api.Fragment

@Suppress("LocalVariableName", "UNUSED", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
data class LabelFields(
  val id: String,
  val name: String,
  val color: String,
  val description: String?,
  val createdAt: Any?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as LabelFields

    if (id != other.id) return false
    if (name != other.name) return false
    if (color != other.color) return false
    if (description != other.description) return false
    if (createdAt != other.createdAt) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + color.hashCode()
    // description and createdAt may be null and then add 0 before the next multiply.
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (createdAt?.hashCode() ?: 0)
    return result
  }
}
