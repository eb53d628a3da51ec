/*
 * Room access point for joined item rows; it declares no queries.
 */
package app.omnivore.omnivore.core.database.dao

import androidx.room.Dao

@Dao
interface SavedItemWithLabelsAndHighlightsDao
