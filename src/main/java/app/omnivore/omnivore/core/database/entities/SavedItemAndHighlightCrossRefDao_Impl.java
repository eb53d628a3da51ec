/*
 * Reads and writes the SavedItemAndHighlightCrossRef table through Room, linking highlight ids to
 * saved item ids. insertAll writes a whole list in one transaction, using an insertion adapter
 * built in the constructor. associatedSavedItemID looks up the saved item id for one highlight id.
 * Both run blocking on the RoomDatabase passed to the constructor.
 */
package app.omnivore.omnivore.core.database.entities;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class SavedItemAndHighlightCrossRefDao_Impl implements SavedItemAndHighlightCrossRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SavedItemAndHighlightCrossRef> __insertionAdapterOfSavedItemAndHighlightCrossRef;

  public SavedItemAndHighlightCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedItemAndHighlightCrossRef = new EntityInsertionAdapter<SavedItemAndHighlightCrossRef>(__db) {
      @Override
      protected String createQuery() {
        // A row that clashes with an existing key is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `SavedItemAndHighlightCrossRef` (`highlightId`,`savedItemId`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          SavedItemAndHighlightCrossRef value) {
        statement.bindString(1, value.getHighlightId());
        statement.bindString(2, value.getSavedItemId());
      }
    };
  }

  @Override
  public void insertAll(final List<SavedItemAndHighlightCrossRef> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedItemAndHighlightCrossRef.insert(items);
      // If insert throws first, endTransaction rolls back and no row of the list is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String associatedSavedItemID(final String highlightId) {
    final String _sql = "SELECT savedItemId FROM savedItemAndHighlightCrossRef WHERE highlightId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, highlightId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read; no match and a NULL value both return null.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled statement taken by acquire so it can be reused.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
