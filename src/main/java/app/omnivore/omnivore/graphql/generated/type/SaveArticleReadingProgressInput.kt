package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.Optional

/**
 * Input for saving article reading progress
 */
data class SaveArticleReadingProgressInput(
  /**
   * the flag to force update
   */
  val force: Optional<Boolean?> = Optional.Absent,
  /**
   * the article id
   */
  val id: String,
  /**
   * the anchor index of the reading progress
   */
  val readingProgressAnchorIndex: Optional<Int?> = Optional.Absent,
  /**
   * the percentage of completion of the article
   */
  val readingProgressPercent: Double,
  /**
   * the top percentage of the article
   */
  val readingProgressTopPercent: Optional<Double?> = Optional.Absent,
)
