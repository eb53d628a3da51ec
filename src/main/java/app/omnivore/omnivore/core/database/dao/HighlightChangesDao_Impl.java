/*
 * Room's implementation of HighlightChangesDao. It only keeps the database passed in, since the
 * interface declares no queries, and it needs no type converters.
 */
package app.omnivore.omnivore.core.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HighlightChangesDao_Impl implements HighlightChangesDao {
  private final RoomDatabase __db;

  public HighlightChangesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
