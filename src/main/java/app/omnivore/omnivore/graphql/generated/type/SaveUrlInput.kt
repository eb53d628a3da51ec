package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.Optional

/**
 * Input for saving a URL
 */
data class SaveUrlInput(
  /**
   * ID of the entry when saved on device
   */
  val clientRequestId: String,
  val folder: Optional<String?> = Optional.Absent,
  val labels: Optional<List<CreateLabelInput?>?> = Optional.Absent,
  val locale: Optional<String?> = Optional.Absent,
  /**
   * Publish date of the content
   */
  val publishedAt: Optional<Any?> = Optional.Absent,
  /**
   * Date that the article was saved
   */
  val savedAt: Optional<Any?> = Optional.Absent,
  /**
   * Source of the save
   */
  val source: String,
  val state: Optional<ArticleSavingRequestStatus?> = Optional.Absent,
  val timezone: Optional<String?> = Optional.Absent,
  /**
   * URL to import
   */
  val url: String,
)
