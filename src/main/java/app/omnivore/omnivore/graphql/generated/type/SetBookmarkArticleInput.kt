/*
 * Carries the article ID and the bookmark flag, and both are required.
 */
package app.omnivore.omnivore.graphql.generated.type

data class SetBookmarkArticleInput(
  val articleID: String,
  val bookmark: Boolean,
)
