/*
 * Room table of viewer profiles keyed by userID, with an access interface that declares no
 * queries.
 */
package app.omnivore.omnivore.core.database.entities

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Viewer(
  @PrimaryKey val userID: String,
  val name: String,
  val username: String,
  val profileImageURL: String?,
  val intercomHash: String?
)

@Dao
interface ViewerDao
