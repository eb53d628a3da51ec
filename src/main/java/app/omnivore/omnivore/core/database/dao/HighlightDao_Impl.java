/*
 * Implements HighlightDao on Room. One prepared INSERT OR REPLACE statement is built once and
 * bound field by field, in column order, for each highlight. insertAll runs the whole list inside
 * a single transaction.
 */
package app.omnivore.omnivore.core.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.omnivore.omnivore.core.database.entities.Highlight;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HighlightDao_Impl implements HighlightDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Highlight> __insertionAdapterOfHighlight;

  public HighlightDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter caches the compiled statement and calls bind once per entity before executing
    // it.
    this.__insertionAdapterOfHighlight = new EntityInsertionAdapter<Highlight>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the ? placeholders match by position, so bind's indexes 1 to 16 must
        // follow this order exactly.
        return "INSERT OR REPLACE INTO `Highlight` (`highlightId`,`type`,`annotation`,`createdAt`,`createdByMe`,`markedForDeletion`,`patch`,`prefix`,`quote`,`serverSyncStatus`,`shortId`,`suffix`,`updatedAt`,`color`,`highlightPositionPercent`,`highlightPositionAnchorIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Highlight entity) {
        // Id, type and shortId are bound without null checks, so those getters must never return
        // null.
        statement.bindString(1, entity.getHighlightId());
        statement.bindString(2, entity.getType());
        // Each nullable column binds SQL NULL instead of a value, and the same pattern repeats for
        // every optional field below.
        if (entity.getAnnotation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAnnotation());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreatedAt());
        }
        // SQLite has no boolean type, so true and false are stored as 1 and 0.
        final int _tmp = entity.getCreatedByMe() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getMarkedForDeletion() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getPatch() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPatch());
        }
        if (entity.getPrefix() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrefix());
        }
        if (entity.getQuote() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getQuote());
        }
        statement.bindLong(10, entity.getServerSyncStatus());
        statement.bindString(11, entity.getShortId());
        if (entity.getSuffix() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSuffix());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUpdatedAt());
        }
        if (entity.getColor() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getColor());
        }
        // Example: a position of 42.5 binds as a double at index 15, and a null position binds
        // NULL.
        if (entity.getHighlightPositionPercent() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getHighlightPositionPercent());
        }
        if (entity.getHighlightPositionAnchorIndex() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getHighlightPositionAnchorIndex());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Highlight> items) {
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHighlight.insert(items);
      // Only this call makes endTransaction commit. If any insert throws, the whole list is rolled
      // back, so a batch lands all or nothing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
