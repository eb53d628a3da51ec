/*
 * Room table of saved items keyed by savedItemId, together with ServerSyncStatus, whose rawValue
 * is the Int form of a sync state.
 */
package app.omnivore.omnivore.core.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * pdfData is a ByteArray, so data-class equals and hashCode compare it by reference, not by
 * content.
 */
@Entity
data class SavedItem(
  @PrimaryKey val savedItemId: String,
  val title: String,
  val folder: String,
  val createdAt: String,
  val savedAt: String,
  val readAt: String?,
  val updatedAt: String?,
  val readingProgress: Double,
  val readingProgressAnchor: Int,
  val imageURLString: String?,
  val pageURLString: String,
  val descriptionText: String?,
  val publisherURLString: String?,
  val siteName: String?,
  val author: String?,
  val publishDate: String?,
  val slug: String,
  val isArchived: Boolean,
  val contentReader: String?,
  val createdId: String?,
  val language: String?,
  val listenPositionIndex: Int?,
  val listenPositionOffset: Double?,
  val listenPositionTime: Double?,
  val localPDF: String?,
  val onDeviceImageURLString: String?,
  val originalHtml: String?,
  val pdfData: ByteArray?,
  val serverSyncStatus: Int,
  val tempPDFURL: String?,
  val wordsCount: Int?,
  val localPDFPath: String?
)

/**
 * rawValue is the stored Int, so renumbering an entry would misread rows that are already saved.
 */
enum class ServerSyncStatus(val rawValue: Int) {
  IS_SYNCED(0),
  NEEDS_UPDATE(1),
  NEEDS_DELETION(2),
  NEEDS_CREATION(3),
}
