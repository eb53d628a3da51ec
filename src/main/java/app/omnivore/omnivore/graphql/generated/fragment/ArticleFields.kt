/*
 * Holds one saved article's fields as an immutable value, and is marked as Apollo fragment data so
 * it can carry a parsed GraphQL fragment result.
 */
package app.omnivore.omnivore.graphql.generated.fragment

import app.omnivore.omnivore.graphql.generated.type.ArticleSavingRequestStatus
import app.omnivore.omnivore.graphql.generated.type.ContentReader
import com.apollographql.apollo3.api.Fragment

/**
 * The timestamp fields are typed Any, so readers must cast them to a concrete type. Equality and
 * copy cover all of the fields.
 */
data class ArticleFields(
  val id: String,
  val title: String,
  val folder: String,
  val url: String,
  val author: String?,
  val image: String?,
  val savedAt: Any,
  val createdAt: Any,
  val publishedAt: Any?,
  val contentReader: ContentReader,
  val originalArticleUrl: String?,
  val readingProgressPercent: Double,
  val readingProgressAnchorIndex: Int,
  val slug: String,
  val isArchived: Boolean,
  val description: String?,
  val linkId: String?,
  val siteName: String?,
  val state: ArticleSavingRequestStatus?,
  val readAt: Any?,
  val updatedAt: Any?,
  val content: String,
  val wordsCount: Int?,
) : Fragment.Data
