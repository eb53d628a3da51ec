/*
 * Carries out the label queries on one RoomDatabase handle, which both methods share. insertAll
 * writes every label in one transaction through an insertion adapter that binds the six columns in
 * table order. getSavedItemLabels returns a Flow that runs its query again whenever Room reports a
 * change to the SavedItemLabel table, and it maps each cursor row back to a SavedItemLabel.
 */
package app.omnivore.omnivore.core.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.omnivore.omnivore.core.database.entities.SavedItemLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedItemLabelDao_Impl implements SavedItemLabelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SavedItemLabel> __insertionAdapterOfSavedItemLabel;

  public SavedItemLabelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter owns the INSERT OR REPLACE statement and binds one entity per row. Placeholders
    // 1 to 6 follow the order of the column list, so a new column means changing both lists
    // together.
    this.__insertionAdapterOfSavedItemLabel = new EntityInsertionAdapter<SavedItemLabel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SavedItemLabel` (`savedItemLabelId`,`name`,`color`,`createdAt`,`labelDescription`,`serverSyncStatus`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SavedItemLabel entity) {
        statement.bindString(1, entity.getSavedItemLabelId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getColor());
        // createdAt and labelDescription may be null in the entity, so a null is bound as SQL NULL
        // instead of going to bindString; the other three strings are never null.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreatedAt());
        }
        if (entity.getLabelDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLabelDescription());
        }
        statement.bindLong(6, entity.getServerSyncStatus());
      }
    };
  }

  @Override
  public void insertAll(final List<SavedItemLabel> items) {
    // This is a blocking write. The assertion rejects a call made inside a suspending transaction,
    // and begin, setSuccessful and end commit either all the labels or, if any insert throws, none
    // of them.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedItemLabel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<SavedItemLabel>> getSavedItemLabels() {
    final String _sql = "SELECT * FROM SavedItemLabel ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow runs the callable again after each committed change Room tracks for the
    // SavedItemLabel table. The false means the query doesn't run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SavedItemLabel"}, new Callable<List<SavedItemLabel>>() {
      @Override
      @NonNull
      public List<SavedItemLabel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * doesn't matter; a missing
          // column throws.
          final int _cursorIndexOfSavedItemLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "savedItemLabelId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLabelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDescription");
          final int _cursorIndexOfServerSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serverSyncStatus");
          // An empty table gives an empty list, never null.
          final List<SavedItemLabel> _result = new ArrayList<SavedItemLabel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SavedItemLabel _item;
            final String _tmpSavedItemLabelId;
            _tmpSavedItemLabelId = _cursor.getString(_cursorIndexOfSavedItemLabelId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpLabelDescription;
            if (_cursor.isNull(_cursorIndexOfLabelDescription)) {
              _tmpLabelDescription = null;
            } else {
              _tmpLabelDescription = _cursor.getString(_cursorIndexOfLabelDescription);
            }
            final int _tmpServerSyncStatus;
            _tmpServerSyncStatus = _cursor.getInt(_cursorIndexOfServerSyncStatus);
            _item = new SavedItemLabel(_tmpSavedItemLabelId,_tmpName,_tmpColor,_tmpCreatedAt,_tmpLabelDescription,_tmpServerSyncStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when building a row throws, so each emission releases its
          // cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same prepared query serves every rerun of the Flow, so it is released only when the
        // callable itself is collected.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
