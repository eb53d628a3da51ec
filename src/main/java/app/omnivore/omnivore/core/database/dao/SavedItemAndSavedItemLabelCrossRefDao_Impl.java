/*
 * Implements the item–label link DAO on Room with two cached statements: an INSERT OR REPLACE
 * bound per link in insertAll, and a shared DELETE bound to one item id. Each call runs in its own
 * transaction, so a caller's delete followed by an insert commits as two separate steps.
 */
package app.omnivore.omnivore.core.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.omnivore.omnivore.core.database.entities.SavedItemAndSavedItemLabelCrossRef;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedItemAndSavedItemLabelCrossRefDao_Impl implements SavedItemAndSavedItemLabelCrossRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SavedItemAndSavedItemLabelCrossRef> __insertionAdapterOfSavedItemAndSavedItemLabelCrossRef;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRefsBySavedItemId;

  public SavedItemAndSavedItemLabelCrossRefDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedItemAndSavedItemLabelCrossRef = new EntityInsertionAdapter<SavedItemAndSavedItemLabelCrossRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Bind index 1 is the label id and index 2 is the item id, matching the column order here.
        return "INSERT OR REPLACE INTO `SavedItemAndSavedItemLabelCrossRef` (`savedItemLabelId`,`savedItemId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SavedItemAndSavedItemLabelCrossRef entity) {
        statement.bindString(1, entity.getSavedItemLabelId());
        statement.bindString(2, entity.getSavedItemId());
      }
    };
    // SharedSQLiteStatement hands out one compiled statement at a time, so every acquire must be
    // paired with a release.
    this.__preparedStmtOfDeleteRefsBySavedItemId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SavedItemAndSavedItemLabelCrossRef WHERE savedItemId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<SavedItemAndSavedItemLabelCrossRef> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each link is bound and executed in turn; an exception rolls back the whole list.
      __insertionAdapterOfSavedItemAndSavedItemLabelCrossRef.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRefsBySavedItemId(final String savedItemId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the try, so the outer finally always releases it, even when
    // the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRefsBySavedItemId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, savedItemId);
    try {
      __db.beginTransaction();
      try {
        // Deleting for an item with no links affects zero rows and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRefsBySavedItemId.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
