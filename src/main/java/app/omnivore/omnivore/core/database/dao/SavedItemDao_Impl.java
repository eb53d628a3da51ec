/*
 * Reads and writes saved items in a Room-managed SQLite database: it inserts, updates and deletes
 * rows of the SavedItem table, looks items up by id, slug or title text, lists rows still waiting
 * to sync, and builds items together with their labels and highlights. Writes go through two
 * entity adapters and one shared DELETE statement, all built once in the constructor and reused,
 * and each write runs in its own transaction. Queries that return labels and highlights walk their
 * cursor twice: the first pass collects each savedItemId into an empty list, two private helpers
 * fill those lists from the junction tables, and the second pass builds the results. Observable
 * queries (Flow and LiveData) keep their bound statement for reruns and release it only in
 * finalize, while one-shot queries release it as soon as their cursor is closed. insertAll,
 * getUnSynced and deleteByIds block the calling thread; the methods taking a Continuation suspend
 * through CoroutinesRoom.
 */
package app.omnivore.omnivore.core.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.omnivore.omnivore.core.database.entities.Highlight;
import app.omnivore.omnivore.core.database.entities.SavedItem;
import app.omnivore.omnivore.core.database.entities.SavedItemLabel;
import app.omnivore.omnivore.core.database.entities.SavedItemWithLabelsAndHighlights;
import app.omnivore.omnivore.core.database.entities.TypeaheadCardData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements SavedItemDao against the single RoomDatabase passed to the constructor; every method
 * uses that database for its transactions, cursors and compiled statements, so an instance must
 * not outlive or be shared across databases.
 */
@SuppressWarnings("unchecked")
public final class SavedItemDao_Impl implements SavedItemDao {
  /**
   * The database every method works through: it begins and ends transactions, runs queries,
   * compiles the delete-by-list statement and hosts the invalidation tracker that drives the
   * LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every call to insertAll; it compiles its INSERT statement on first use and binds
   * each SavedItem through the bind method defined below.
   */
  private final EntityInsertionAdapter<SavedItem> __insertionAdapterOfSavedItem;

  /**
   * Reused for every call to update; its statement carries 33 placeholders, 32 for the new column
   * values and one for the key in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<SavedItem> __updateAdapterOfSavedItem;

  /**
   * One compiled DELETE reused across calls to deleteById; acquire hands it out and release gives
   * it back, and a caller that asks while it is already in use receives a freshly compiled
   * statement instead of waiting.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Builds the adapters and the shared statement but compiles no SQL yet; each one compiles its
   * query only when a method first uses it, so constructing the DAO touches no tables.
   */
  public SavedItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Writes whole SavedItem rows; the column list in createQuery and the index used by each bind
    // call must stay in the same order, since a mismatch would store values in the wrong columns
    // without any error.
    this.__insertionAdapterOfSavedItem = new EntityInsertionAdapter<SavedItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means an incoming row that clashes with an existing row on a unique
        // constraint, such as its key, deletes that row and inserts the new one instead of
        // failing, so inserting an item already present overwrites all 32 of its columns.
        return "INSERT OR REPLACE INTO `SavedItem` (`savedItemId`,`title`,`folder`,`createdAt`,`savedAt`,`readAt`,`updatedAt`,`readingProgress`,`readingProgressAnchor`,`imageURLString`,`pageURLString`,`descriptionText`,`publisherURLString`,`siteName`,`author`,`publishDate`,`slug`,`isArchived`,`contentReader`,`createdId`,`language`,`listenPositionIndex`,`listenPositionOffset`,`listenPositionTime`,`localPDF`,`onDeviceImageURLString`,`originalHtml`,`pdfData`,`serverSyncStatus`,`tempPDFURL`,`wordsCount`,`localPDFPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SavedItem entity) {
        // Positions 1 to 5 (id, title, folder, createdAt, savedAt) are bound with no null check,
        // unlike the optional columns further down, so the entity must always supply a value for
        // them.
        statement.bindString(1, entity.getSavedItemId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getFolder());
        statement.bindString(4, entity.getCreatedAt());
        statement.bindString(5, entity.getSavedAt());
        // Each nullable column is bound on every call, with bindNull when empty, because the same
        // statement is reused for every entity in a batch; a column skipped here would keep the
        // previous item's value.
        if (entity.getReadAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getReadAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedAt());
        }
        // The progress fraction is stored as a REAL and the anchor as an INTEGER; both are
        // primitives on the entity and so never null.
        statement.bindDouble(8, entity.getReadingProgress());
        statement.bindLong(9, entity.getReadingProgressAnchor());
        if (entity.getImageURLString() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getImageURLString());
        }
        statement.bindString(11, entity.getPageURLString());
        if (entity.getDescriptionText() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDescriptionText());
        }
        if (entity.getPublisherURLString() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPublisherURLString());
        }
        if (entity.getSiteName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSiteName());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAuthor());
        }
        if (entity.getPublishDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPublishDate());
        }
        // Slug is required here, and getSavedItemWithLabelsAndHighlights later looks items up by
        // this value.
        statement.bindString(17, entity.getSlug());
        // SQLite has no boolean type, so archived is stored as 1 and not archived as 0; every
        // reader in this class turns it back with a "!= 0" test, which also treats any other
        // nonzero value as archived.
        final int _tmp = entity.isArchived() ? 1 : 0;
        statement.bindLong(18, _tmp);
        if (entity.getContentReader() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getContentReader());
        }
        if (entity.getCreatedId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCreatedId());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLanguage());
        }
        // The listening position fields are boxed values on the entity, so the null check must
        // come first; otherwise unboxing a missing value to pass it to bindLong or bindDouble
        // would throw.
        if (entity.getListenPositionIndex() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getListenPositionIndex());
        }
        if (entity.getListenPositionOffset() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getListenPositionOffset());
        }
        if (entity.getListenPositionTime() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, entity.getListenPositionTime());
        }
        if (entity.getLocalPDF() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getLocalPDF());
        }
        if (entity.getOnDeviceImageURLString() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getOnDeviceImageURLString());
        }
        if (entity.getOriginalHtml() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getOriginalHtml());
        }
        // The PDF bytes are stored as a BLOB; getAll, findById and the other full-row readers load
        // this whole array into memory for every item they return.
        if (entity.getPdfData() == null) {
          statement.bindNull(28);
        } else {
          statement.bindBlob(28, entity.getPdfData());
        }
        // Sync status is a plain int with no null case; getUnSynced selects rows where it is not
        // 0, and filteredLibraryData hides rows where it equals 2.
        statement.bindLong(29, entity.getServerSyncStatus());
        if (entity.getTempPDFURL() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTempPDFURL());
        }
        // The word count is nullable, and a missing count is kept as SQL NULL rather than as 0, so
        // readers can tell an unknown count from an empty article.
        if (entity.getWordsCount() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getWordsCount());
        }
        if (entity.getLocalPDFPath() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getLocalPDFPath());
        }
      }
    };
    // Rewrites an existing row in full; unlike the insertion adapter it never creates a row, and a
    // conflict with a constraint aborts the statement instead of replacing another row.
    this.__updateAdapterOfSavedItem = new EntityDeletionOrUpdateAdapter<SavedItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list repeats the insert column order, and the final placeholder selects the row
        // by savedItemId; because the id is also written back to itself, a successful update
        // leaves the key unchanged.
        return "UPDATE OR ABORT `SavedItem` SET `savedItemId` = ?,`title` = ?,`folder` = ?,`createdAt` = ?,`savedAt` = ?,`readAt` = ?,`updatedAt` = ?,`readingProgress` = ?,`readingProgressAnchor` = ?,`imageURLString` = ?,`pageURLString` = ?,`descriptionText` = ?,`publisherURLString` = ?,`siteName` = ?,`author` = ?,`publishDate` = ?,`slug` = ?,`isArchived` = ?,`contentReader` = ?,`createdId` = ?,`language` = ?,`listenPositionIndex` = ?,`listenPositionOffset` = ?,`listenPositionTime` = ?,`localPDF` = ?,`onDeviceImageURLString` = ?,`originalHtml` = ?,`pdfData` = ?,`serverSyncStatus` = ?,`tempPDFURL` = ?,`wordsCount` = ?,`localPDFPath` = ? WHERE `savedItemId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SavedItem entity) {
        // Positions 1 to 32 mirror the insertion adapter exactly, so a column added to the entity
        // must be added at the same position in both bind methods and in both column lists.
        statement.bindString(1, entity.getSavedItemId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getFolder());
        statement.bindString(4, entity.getCreatedAt());
        statement.bindString(5, entity.getSavedAt());
        if (entity.getReadAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getReadAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedAt());
        }
        statement.bindDouble(8, entity.getReadingProgress());
        statement.bindLong(9, entity.getReadingProgressAnchor());
        if (entity.getImageURLString() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getImageURLString());
        }
        statement.bindString(11, entity.getPageURLString());
        if (entity.getDescriptionText() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDescriptionText());
        }
        if (entity.getPublisherURLString() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPublisherURLString());
        }
        if (entity.getSiteName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSiteName());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAuthor());
        }
        if (entity.getPublishDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPublishDate());
        }
        statement.bindString(17, entity.getSlug());
        // Same 1/0 encoding as the insert path, so rows written by either adapter read back the
        // same way.
        final int _tmp = entity.isArchived() ? 1 : 0;
        statement.bindLong(18, _tmp);
        if (entity.getContentReader() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getContentReader());
        }
        if (entity.getCreatedId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCreatedId());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLanguage());
        }
        if (entity.getListenPositionIndex() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getListenPositionIndex());
        }
        if (entity.getListenPositionOffset() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getListenPositionOffset());
        }
        if (entity.getListenPositionTime() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, entity.getListenPositionTime());
        }
        if (entity.getLocalPDF() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getLocalPDF());
        }
        if (entity.getOnDeviceImageURLString() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getOnDeviceImageURLString());
        }
        if (entity.getOriginalHtml() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getOriginalHtml());
        }
        if (entity.getPdfData() == null) {
          statement.bindNull(28);
        } else {
          statement.bindBlob(28, entity.getPdfData());
        }
        statement.bindLong(29, entity.getServerSyncStatus());
        if (entity.getTempPDFURL() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTempPDFURL());
        }
        if (entity.getWordsCount() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getWordsCount());
        }
        if (entity.getLocalPDFPath() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getLocalPDFPath());
        }
        // Position 33 feeds the WHERE clause; if no stored row has this id the statement changes
        // nothing and raises no error, so update cannot be used to add a new item.
        statement.bindString(33, entity.getSavedItemId());
      }
    };
    // Holds the single-row delete used by deleteById; one statement object serves every call so
    // the SQL is compiled only once.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Lowercase savedItem still names the SavedItem table because SQLite compares table and
        // column names without regard to case.
        final String _query = "DELETE FROM savedItem WHERE savedItemId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts a whole list as one unit: either every row is written or, if any insert throws, none
   * of them are, because the transaction is never marked successful and ends in a rollback.
   */
  @Override
  public void insertAll(final List<SavedItem> items) {
    // Room check that this blocking call is not made from inside a suspending transaction, where
    // running blocking database work on the calling thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element in list order; with OR
      // REPLACE, a later element sharing a key with an earlier one in the same list wins.
      __insertionAdapterOfSavedItem.insert(items);
      // Marking success must be the last step inside try; an exception from any insert skips it,
      // and endTransaction then rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if it was marked successful; leaving it open
      // would hold the database lock for other callers.
      __db.endTransaction();
    }
  }

  /**
   * Suspending update of one item; the Continuation parameter and Object return are how this Java
   * class supplies the interface's suspending function, and callers simply await it.
   */
  @Override
  public Object update(final SavedItem savedItem, final Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction dispatcher so it does not block the
    // caller's coroutine thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and it is discarded here, so a missing row
          // goes unnoticed; callers needing to know must check with findById first.
          __updateAdapterOfSavedItem.handle(savedItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending delete of one row by id; deleting an id that is not stored changes nothing and
   * succeeds.
   */
  @Override
  public Object deleteById(final String itemID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Takes the shared statement, or a new one if another call is still holding it; it must be
        // given back with release when done.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction starts; the statement has a single placeholder,
        // so index 1 is the only position.
        _stmt.bindString(_argIndex, itemID);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, 0 or 1 for a single id, and
            // the count is not passed on to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally so the shared statement is returned even when the
          // delete or the transaction throws; otherwise later calls would keep compiling fresh
          // statements.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Emits the whole table as a list, then emits again each time the savedItem table changes,
   * running the full query on every change.
   */
  @Override
  public Flow<List<SavedItem>> getAll() {
    final String _sql = "SELECT * FROM savedItem";
    // The query has no placeholders, hence 0 arguments; the statement object lives as long as the
    // returned Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array is what Room's invalidation tracking watches, so a write to another
    // table, such as labels, does not trigger a new emission; false runs each read outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"savedItem"}, new Callable<List<SavedItem>>() {
      @Override
      @NonNull
      public List<SavedItem> call() throws Exception {
        // The false flag asks Room not to copy the cursor, which is enough because this callable
        // walks the rows once from start to end.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name instead of by position because the query uses SELECT *, and
          // getColumnIndexOrThrow fails loudly if a column was renamed rather than returning -1.
          final int _cursorIndexOfSavedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "savedItemId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
          final int _cursorIndexOfReadingProgressAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgressAnchor");
          final int _cursorIndexOfImageURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURLString");
          final int _cursorIndexOfPageURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "pageURLString");
          final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionText");
          final int _cursorIndexOfPublisherURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherURLString");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfContentReader = CursorUtil.getColumnIndexOrThrow(_cursor, "contentReader");
          final int _cursorIndexOfCreatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "createdId");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfListenPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "listenPositionIndex");
          final int _cursorIndexOfListenPositionOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "listenPositionOffset");
          final int _cursorIndexOfListenPositionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "listenPositionTime");
          final int _cursorIndexOfLocalPDF = CursorUtil.getColumnIndexOrThrow(_cursor, "localPDF");
          final int _cursorIndexOfOnDeviceImageURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "onDeviceImageURLString");
          final int _cursorIndexOfOriginalHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "originalHtml");
          final int _cursorIndexOfPdfData = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfData");
          final int _cursorIndexOfServerSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serverSyncStatus");
          final int _cursorIndexOfTempPDFURL = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPDFURL");
          final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsCount");
          final int _cursorIndexOfLocalPDFPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPDFPath");
          // The list is sized from the row count up front; an empty table yields an empty list,
          // never null.
          final List<SavedItem> _result = new ArrayList<SavedItem>(_cursor.getCount());
          // Each loop turn reads one row into a new SavedItem; moveToNext returns false once the
          // last row is passed.
          while (_cursor.moveToNext()) {
            final SavedItem _item;
            final String _tmpSavedItemId;
            // The five required text columns are read with no null check, mirroring the unchecked
            // binds in the insertion adapter.
            _tmpSavedItemId = _cursor.getString(_cursorIndexOfSavedItemId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpFolder;
            _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpSavedAt;
            _tmpSavedAt = _cursor.getString(_cursorIndexOfSavedAt);
            final String _tmpReadAt;
            // Optional columns are checked with isNull first, so SQL NULL becomes Java null rather
            // than whatever getString or getInt would produce for NULL, such as 0 for a number.
            if (_cursor.isNull(_cursorIndexOfReadAt)) {
              _tmpReadAt = null;
            } else {
              _tmpReadAt = _cursor.getString(_cursorIndexOfReadAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final double _tmpReadingProgress;
            _tmpReadingProgress = _cursor.getDouble(_cursorIndexOfReadingProgress);
            final int _tmpReadingProgressAnchor;
            _tmpReadingProgressAnchor = _cursor.getInt(_cursorIndexOfReadingProgressAnchor);
            final String _tmpImageURLString;
            if (_cursor.isNull(_cursorIndexOfImageURLString)) {
              _tmpImageURLString = null;
            } else {
              _tmpImageURLString = _cursor.getString(_cursorIndexOfImageURLString);
            }
            final String _tmpPageURLString;
            _tmpPageURLString = _cursor.getString(_cursorIndexOfPageURLString);
            final String _tmpDescriptionText;
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _tmpDescriptionText = null;
            } else {
              _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
            }
            final String _tmpPublisherURLString;
            if (_cursor.isNull(_cursorIndexOfPublisherURLString)) {
              _tmpPublisherURLString = null;
            } else {
              _tmpPublisherURLString = _cursor.getString(_cursorIndexOfPublisherURLString);
            }
            final String _tmpSiteName;
            if (_cursor.isNull(_cursorIndexOfSiteName)) {
              _tmpSiteName = null;
            } else {
              _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final boolean _tmpIsArchived;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsArchived);
            // Restores the boolean stored by the adapters: 0 becomes false and any other value
            // becomes true.
            _tmpIsArchived = _tmp != 0;
            final String _tmpContentReader;
            if (_cursor.isNull(_cursorIndexOfContentReader)) {
              _tmpContentReader = null;
            } else {
              _tmpContentReader = _cursor.getString(_cursorIndexOfContentReader);
            }
            final String _tmpCreatedId;
            if (_cursor.isNull(_cursorIndexOfCreatedId)) {
              _tmpCreatedId = null;
            } else {
              _tmpCreatedId = _cursor.getString(_cursorIndexOfCreatedId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final Integer _tmpListenPositionIndex;
            if (_cursor.isNull(_cursorIndexOfListenPositionIndex)) {
              _tmpListenPositionIndex = null;
            } else {
              // Checked before reading so a missing position stays null; getInt on a NULL column
              // would give 0, which would look like a real position at the start.
              _tmpListenPositionIndex = _cursor.getInt(_cursorIndexOfListenPositionIndex);
            }
            final Double _tmpListenPositionOffset;
            if (_cursor.isNull(_cursorIndexOfListenPositionOffset)) {
              _tmpListenPositionOffset = null;
            } else {
              _tmpListenPositionOffset = _cursor.getDouble(_cursorIndexOfListenPositionOffset);
            }
            final Double _tmpListenPositionTime;
            if (_cursor.isNull(_cursorIndexOfListenPositionTime)) {
              _tmpListenPositionTime = null;
            } else {
              _tmpListenPositionTime = _cursor.getDouble(_cursorIndexOfListenPositionTime);
            }
            final String _tmpLocalPDF;
            if (_cursor.isNull(_cursorIndexOfLocalPDF)) {
              _tmpLocalPDF = null;
            } else {
              _tmpLocalPDF = _cursor.getString(_cursorIndexOfLocalPDF);
            }
            final String _tmpOnDeviceImageURLString;
            if (_cursor.isNull(_cursorIndexOfOnDeviceImageURLString)) {
              _tmpOnDeviceImageURLString = null;
            } else {
              _tmpOnDeviceImageURLString = _cursor.getString(_cursorIndexOfOnDeviceImageURLString);
            }
            final String _tmpOriginalHtml;
            if (_cursor.isNull(_cursorIndexOfOriginalHtml)) {
              _tmpOriginalHtml = null;
            } else {
              _tmpOriginalHtml = _cursor.getString(_cursorIndexOfOriginalHtml);
            }
            final byte[] _tmpPdfData;
            if (_cursor.isNull(_cursorIndexOfPdfData)) {
              _tmpPdfData = null;
            } else {
              // The blob is copied into a new byte array for every row, so large PDFs make this
              // query as costly as its total stored bytes.
              _tmpPdfData = _cursor.getBlob(_cursorIndexOfPdfData);
            }
            final int _tmpServerSyncStatus;
            _tmpServerSyncStatus = _cursor.getInt(_cursorIndexOfServerSyncStatus);
            final String _tmpTempPDFURL;
            if (_cursor.isNull(_cursorIndexOfTempPDFURL)) {
              _tmpTempPDFURL = null;
            } else {
              _tmpTempPDFURL = _cursor.getString(_cursorIndexOfTempPDFURL);
            }
            final Integer _tmpWordsCount;
            if (_cursor.isNull(_cursorIndexOfWordsCount)) {
              _tmpWordsCount = null;
            } else {
              _tmpWordsCount = _cursor.getInt(_cursorIndexOfWordsCount);
            }
            final String _tmpLocalPDFPath;
            if (_cursor.isNull(_cursorIndexOfLocalPDFPath)) {
              _tmpLocalPDFPath = null;
            } else {
              _tmpLocalPDFPath = _cursor.getString(_cursorIndexOfLocalPDFPath);
            }
            // Arguments must follow the SavedItem constructor order, which differs from the order
            // the cursor indexes were looked up only in naming, not position; any reordering of
            // the entity needs this call changed too.
            _item = new SavedItem(_tmpSavedItemId,_tmpTitle,_tmpFolder,_tmpCreatedAt,_tmpSavedAt,_tmpReadAt,_tmpUpdatedAt,_tmpReadingProgress,_tmpReadingProgressAnchor,_tmpImageURLString,_tmpPageURLString,_tmpDescriptionText,_tmpPublisherURLString,_tmpSiteName,_tmpAuthor,_tmpPublishDate,_tmpSlug,_tmpIsArchived,_tmpContentReader,_tmpCreatedId,_tmpLanguage,_tmpListenPositionIndex,_tmpListenPositionOffset,_tmpListenPositionTime,_tmpLocalPDF,_tmpOnDeviceImageURLString,_tmpOriginalHtml,_tmpPdfData,_tmpServerSyncStatus,_tmpTempPDFURL,_tmpWordsCount,_tmpLocalPDFPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement stays open because the Flow
          // will run this callable again on the next table change.
          _cursor.close();
        }
      }

      // The bound statement is released only when this callable is garbage collected, since the
      // Flow may rerun it any number of times and a released statement could not be reused.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspends until the row with this id is read; returns null when no row matches.
   */
  @Override
  public Object findById(final String itemID, final Continuation<? super SavedItem> continuation) {
    final String _sql = "SELECT * FROM savedItem WHERE savedItemId = ?";
    // One placeholder for the id; this statement is released in the callable's finally, because
    // the query runs exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, itemID);
    // The signal lets Room abort the running query when the calling coroutine is cancelled,
    // instead of reading rows no one will use.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened: a single SELECT is already consistent on its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SavedItem>() {
      @Override
      @Nullable
      public SavedItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSavedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "savedItemId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
          final int _cursorIndexOfReadingProgressAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgressAnchor");
          final int _cursorIndexOfImageURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURLString");
          final int _cursorIndexOfPageURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "pageURLString");
          final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionText");
          final int _cursorIndexOfPublisherURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherURLString");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfContentReader = CursorUtil.getColumnIndexOrThrow(_cursor, "contentReader");
          final int _cursorIndexOfCreatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "createdId");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfListenPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "listenPositionIndex");
          final int _cursorIndexOfListenPositionOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "listenPositionOffset");
          final int _cursorIndexOfListenPositionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "listenPositionTime");
          final int _cursorIndexOfLocalPDF = CursorUtil.getColumnIndexOrThrow(_cursor, "localPDF");
          final int _cursorIndexOfOnDeviceImageURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "onDeviceImageURLString");
          final int _cursorIndexOfOriginalHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "originalHtml");
          final int _cursorIndexOfPdfData = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfData");
          final int _cursorIndexOfServerSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serverSyncStatus");
          final int _cursorIndexOfTempPDFURL = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPDFURL");
          final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsCount");
          final int _cursorIndexOfLocalPDFPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPDFPath");
          final SavedItem _result;
          // Only the first row is read; savedItemId is expected to match at most one row, and when
          // none matches the else branch returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpSavedItemId;
            _tmpSavedItemId = _cursor.getString(_cursorIndexOfSavedItemId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpFolder;
            _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpSavedAt;
            _tmpSavedAt = _cursor.getString(_cursorIndexOfSavedAt);
            final String _tmpReadAt;
            if (_cursor.isNull(_cursorIndexOfReadAt)) {
              _tmpReadAt = null;
            } else {
              _tmpReadAt = _cursor.getString(_cursorIndexOfReadAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final double _tmpReadingProgress;
            _tmpReadingProgress = _cursor.getDouble(_cursorIndexOfReadingProgress);
            final int _tmpReadingProgressAnchor;
            _tmpReadingProgressAnchor = _cursor.getInt(_cursorIndexOfReadingProgressAnchor);
            final String _tmpImageURLString;
            if (_cursor.isNull(_cursorIndexOfImageURLString)) {
              _tmpImageURLString = null;
            } else {
              _tmpImageURLString = _cursor.getString(_cursorIndexOfImageURLString);
            }
            final String _tmpPageURLString;
            _tmpPageURLString = _cursor.getString(_cursorIndexOfPageURLString);
            final String _tmpDescriptionText;
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _tmpDescriptionText = null;
            } else {
              _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
            }
            final String _tmpPublisherURLString;
            if (_cursor.isNull(_cursorIndexOfPublisherURLString)) {
              _tmpPublisherURLString = null;
            } else {
              _tmpPublisherURLString = _cursor.getString(_cursorIndexOfPublisherURLString);
            }
            final String _tmpSiteName;
            if (_cursor.isNull(_cursorIndexOfSiteName)) {
              _tmpSiteName = null;
            } else {
              _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final boolean _tmpIsArchived;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsArchived);
            _tmpIsArchived = _tmp != 0;
            final String _tmpContentReader;
            if (_cursor.isNull(_cursorIndexOfContentReader)) {
              _tmpContentReader = null;
            } else {
              _tmpContentReader = _cursor.getString(_cursorIndexOfContentReader);
            }
            final String _tmpCreatedId;
            if (_cursor.isNull(_cursorIndexOfCreatedId)) {
              _tmpCreatedId = null;
            } else {
              _tmpCreatedId = _cursor.getString(_cursorIndexOfCreatedId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final Integer _tmpListenPositionIndex;
            if (_cursor.isNull(_cursorIndexOfListenPositionIndex)) {
              _tmpListenPositionIndex = null;
            } else {
              _tmpListenPositionIndex = _cursor.getInt(_cursorIndexOfListenPositionIndex);
            }
            final Double _tmpListenPositionOffset;
            if (_cursor.isNull(_cursorIndexOfListenPositionOffset)) {
              _tmpListenPositionOffset = null;
            } else {
              _tmpListenPositionOffset = _cursor.getDouble(_cursorIndexOfListenPositionOffset);
            }
            final Double _tmpListenPositionTime;
            if (_cursor.isNull(_cursorIndexOfListenPositionTime)) {
              _tmpListenPositionTime = null;
            } else {
              _tmpListenPositionTime = _cursor.getDouble(_cursorIndexOfListenPositionTime);
            }
            final String _tmpLocalPDF;
            if (_cursor.isNull(_cursorIndexOfLocalPDF)) {
              _tmpLocalPDF = null;
            } else {
              _tmpLocalPDF = _cursor.getString(_cursorIndexOfLocalPDF);
            }
            final String _tmpOnDeviceImageURLString;
            if (_cursor.isNull(_cursorIndexOfOnDeviceImageURLString)) {
              _tmpOnDeviceImageURLString = null;
            } else {
              _tmpOnDeviceImageURLString = _cursor.getString(_cursorIndexOfOnDeviceImageURLString);
            }
            final String _tmpOriginalHtml;
            if (_cursor.isNull(_cursorIndexOfOriginalHtml)) {
              _tmpOriginalHtml = null;
            } else {
              _tmpOriginalHtml = _cursor.getString(_cursorIndexOfOriginalHtml);
            }
            final byte[] _tmpPdfData;
            if (_cursor.isNull(_cursorIndexOfPdfData)) {
              _tmpPdfData = null;
            } else {
              _tmpPdfData = _cursor.getBlob(_cursorIndexOfPdfData);
            }
            final int _tmpServerSyncStatus;
            _tmpServerSyncStatus = _cursor.getInt(_cursorIndexOfServerSyncStatus);
            final String _tmpTempPDFURL;
            if (_cursor.isNull(_cursorIndexOfTempPDFURL)) {
              _tmpTempPDFURL = null;
            } else {
              _tmpTempPDFURL = _cursor.getString(_cursorIndexOfTempPDFURL);
            }
            final Integer _tmpWordsCount;
            if (_cursor.isNull(_cursorIndexOfWordsCount)) {
              _tmpWordsCount = null;
            } else {
              _tmpWordsCount = _cursor.getInt(_cursorIndexOfWordsCount);
            }
            final String _tmpLocalPDFPath;
            if (_cursor.isNull(_cursorIndexOfLocalPDFPath)) {
              _tmpLocalPDFPath = null;
            } else {
              _tmpLocalPDFPath = _cursor.getString(_cursorIndexOfLocalPDFPath);
            }
            _result = new SavedItem(_tmpSavedItemId,_tmpTitle,_tmpFolder,_tmpCreatedAt,_tmpSavedAt,_tmpReadAt,_tmpUpdatedAt,_tmpReadingProgress,_tmpReadingProgressAnchor,_tmpImageURLString,_tmpPageURLString,_tmpDescriptionText,_tmpPublisherURLString,_tmpSiteName,_tmpAuthor,_tmpPublishDate,_tmpSlug,_tmpIsArchived,_tmpContentReader,_tmpCreatedId,_tmpLanguage,_tmpListenPositionIndex,_tmpListenPositionOffset,_tmpListenPositionTime,_tmpLocalPDF,_tmpOnDeviceImageURLString,_tmpOriginalHtml,_tmpPdfData,_tmpServerSyncStatus,_tmpTempPDFURL,_tmpWordsCount,_tmpLocalPDFPath);
          } else {
            // A missing id yields null rather than an exception, so callers must handle the null
            // case.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Both the cursor and the pooled statement are released after this one run, whether the
          // read succeeds or throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending title search that returns only id, slug, title and archived flag for each matching
   * row, without loading full items.
   */
  @Override
  public Object getTypeaheadData(final String query,
      final Continuation<? super List<TypeaheadCardData>> continuation) {
    // The bound text is wrapped as '%' || query || '%', so any title containing it matches; SQLite
    // LIKE ignores case for ASCII letters, so "cat" matches "The Cat Returns", and an empty query
    // gives '%%', matching every row with a title.
    final String _sql = "SELECT savedItemId, slug, title, isArchived FROM saveditem WHERE title LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TypeaheadCardData>>() {
      @Override
      @NonNull
      public List<TypeaheadCardData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position, 0 to 3, following the SELECT list order savedItemId,
          // slug, title, isArchived, so that list and these indexes must change together.
          final List<TypeaheadCardData> _result = new ArrayList<TypeaheadCardData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TypeaheadCardData _item;
            final String _tmpSavedItemId;
            _tmpSavedItemId = _cursor.getString(0);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(1);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(2);
            final boolean _tmpIsArchived;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            // Same 1/0 decoding as the full-row readers.
            _tmpIsArchived = _tmp != 0;
            _item = new TypeaheadCardData(_tmpSavedItemId,_tmpSlug,_tmpTitle,_tmpIsArchived);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of every row whose sync status is not 0, returned as full SavedItem objects
   * including blobs.
   */
  @Override
  public List<SavedItem> getUnSynced() {
    // != 0 selects every nonzero status at once; 2, which filteredLibraryData hides from the
    // library, is included here too.
    final String _sql = "SELECT * FROM savedItem WHERE serverSyncStatus != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as insertAll: this read runs on the calling thread, so it is rejected inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSavedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "savedItemId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
      final int _cursorIndexOfReadingProgressAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgressAnchor");
      final int _cursorIndexOfImageURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURLString");
      final int _cursorIndexOfPageURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "pageURLString");
      final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionText");
      final int _cursorIndexOfPublisherURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherURLString");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
      final int _cursorIndexOfContentReader = CursorUtil.getColumnIndexOrThrow(_cursor, "contentReader");
      final int _cursorIndexOfCreatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "createdId");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfListenPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "listenPositionIndex");
      final int _cursorIndexOfListenPositionOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "listenPositionOffset");
      final int _cursorIndexOfListenPositionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "listenPositionTime");
      final int _cursorIndexOfLocalPDF = CursorUtil.getColumnIndexOrThrow(_cursor, "localPDF");
      final int _cursorIndexOfOnDeviceImageURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "onDeviceImageURLString");
      final int _cursorIndexOfOriginalHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "originalHtml");
      final int _cursorIndexOfPdfData = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfData");
      final int _cursorIndexOfServerSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serverSyncStatus");
      final int _cursorIndexOfTempPDFURL = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPDFURL");
      final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsCount");
      final int _cursorIndexOfLocalPDFPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPDFPath");
      // With no unsynced rows the loop never runs and an empty list is returned.
      final List<SavedItem> _result = new ArrayList<SavedItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SavedItem _item;
        final String _tmpSavedItemId;
        _tmpSavedItemId = _cursor.getString(_cursorIndexOfSavedItemId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpFolder;
        _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpSavedAt;
        _tmpSavedAt = _cursor.getString(_cursorIndexOfSavedAt);
        final String _tmpReadAt;
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmpReadAt = null;
        } else {
          _tmpReadAt = _cursor.getString(_cursorIndexOfReadAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final double _tmpReadingProgress;
        _tmpReadingProgress = _cursor.getDouble(_cursorIndexOfReadingProgress);
        final int _tmpReadingProgressAnchor;
        _tmpReadingProgressAnchor = _cursor.getInt(_cursorIndexOfReadingProgressAnchor);
        final String _tmpImageURLString;
        if (_cursor.isNull(_cursorIndexOfImageURLString)) {
          _tmpImageURLString = null;
        } else {
          _tmpImageURLString = _cursor.getString(_cursorIndexOfImageURLString);
        }
        final String _tmpPageURLString;
        _tmpPageURLString = _cursor.getString(_cursorIndexOfPageURLString);
        final String _tmpDescriptionText;
        if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
          _tmpDescriptionText = null;
        } else {
          _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
        }
        final String _tmpPublisherURLString;
        if (_cursor.isNull(_cursorIndexOfPublisherURLString)) {
          _tmpPublisherURLString = null;
        } else {
          _tmpPublisherURLString = _cursor.getString(_cursorIndexOfPublisherURLString);
        }
        final String _tmpSiteName;
        if (_cursor.isNull(_cursorIndexOfSiteName)) {
          _tmpSiteName = null;
        } else {
          _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpPublishDate;
        if (_cursor.isNull(_cursorIndexOfPublishDate)) {
          _tmpPublishDate = null;
        } else {
          _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
        }
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final boolean _tmpIsArchived;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsArchived);
        _tmpIsArchived = _tmp != 0;
        final String _tmpContentReader;
        if (_cursor.isNull(_cursorIndexOfContentReader)) {
          _tmpContentReader = null;
        } else {
          _tmpContentReader = _cursor.getString(_cursorIndexOfContentReader);
        }
        final String _tmpCreatedId;
        if (_cursor.isNull(_cursorIndexOfCreatedId)) {
          _tmpCreatedId = null;
        } else {
          _tmpCreatedId = _cursor.getString(_cursorIndexOfCreatedId);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final Integer _tmpListenPositionIndex;
        if (_cursor.isNull(_cursorIndexOfListenPositionIndex)) {
          _tmpListenPositionIndex = null;
        } else {
          _tmpListenPositionIndex = _cursor.getInt(_cursorIndexOfListenPositionIndex);
        }
        final Double _tmpListenPositionOffset;
        if (_cursor.isNull(_cursorIndexOfListenPositionOffset)) {
          _tmpListenPositionOffset = null;
        } else {
          _tmpListenPositionOffset = _cursor.getDouble(_cursorIndexOfListenPositionOffset);
        }
        final Double _tmpListenPositionTime;
        if (_cursor.isNull(_cursorIndexOfListenPositionTime)) {
          _tmpListenPositionTime = null;
        } else {
          _tmpListenPositionTime = _cursor.getDouble(_cursorIndexOfListenPositionTime);
        }
        final String _tmpLocalPDF;
        if (_cursor.isNull(_cursorIndexOfLocalPDF)) {
          _tmpLocalPDF = null;
        } else {
          _tmpLocalPDF = _cursor.getString(_cursorIndexOfLocalPDF);
        }
        final String _tmpOnDeviceImageURLString;
        if (_cursor.isNull(_cursorIndexOfOnDeviceImageURLString)) {
          _tmpOnDeviceImageURLString = null;
        } else {
          _tmpOnDeviceImageURLString = _cursor.getString(_cursorIndexOfOnDeviceImageURLString);
        }
        final String _tmpOriginalHtml;
        if (_cursor.isNull(_cursorIndexOfOriginalHtml)) {
          _tmpOriginalHtml = null;
        } else {
          _tmpOriginalHtml = _cursor.getString(_cursorIndexOfOriginalHtml);
        }
        final byte[] _tmpPdfData;
        if (_cursor.isNull(_cursorIndexOfPdfData)) {
          _tmpPdfData = null;
        } else {
          _tmpPdfData = _cursor.getBlob(_cursorIndexOfPdfData);
        }
        final int _tmpServerSyncStatus;
        _tmpServerSyncStatus = _cursor.getInt(_cursorIndexOfServerSyncStatus);
        final String _tmpTempPDFURL;
        if (_cursor.isNull(_cursorIndexOfTempPDFURL)) {
          _tmpTempPDFURL = null;
        } else {
          _tmpTempPDFURL = _cursor.getString(_cursorIndexOfTempPDFURL);
        }
        final Integer _tmpWordsCount;
        if (_cursor.isNull(_cursorIndexOfWordsCount)) {
          _tmpWordsCount = null;
        } else {
          _tmpWordsCount = _cursor.getInt(_cursorIndexOfWordsCount);
        }
        final String _tmpLocalPDFPath;
        if (_cursor.isNull(_cursorIndexOfLocalPDFPath)) {
          _tmpLocalPDFPath = null;
        } else {
          _tmpLocalPDFPath = _cursor.getString(_cursorIndexOfLocalPDFPath);
        }
        _item = new SavedItem(_tmpSavedItemId,_tmpTitle,_tmpFolder,_tmpCreatedAt,_tmpSavedAt,_tmpReadAt,_tmpUpdatedAt,_tmpReadingProgress,_tmpReadingProgressAnchor,_tmpImageURLString,_tmpPageURLString,_tmpDescriptionText,_tmpPublisherURLString,_tmpSiteName,_tmpAuthor,_tmpPublishDate,_tmpSlug,_tmpIsArchived,_tmpContentReader,_tmpCreatedId,_tmpLanguage,_tmpListenPositionIndex,_tmpListenPositionOffset,_tmpListenPositionTime,_tmpLocalPDF,_tmpOnDeviceImageURLString,_tmpOriginalHtml,_tmpPdfData,_tmpServerSyncStatus,_tmpTempPDFURL,_tmpWordsCount,_tmpLocalPDFPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled statement are both released here, since this query runs once per call.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks an item up by slug and returns it with all its labels and highlights, or null if no row
   * has that slug.
   */
  @Override
  public Object getSavedItemWithLabelsAndHighlights(final String slug,
      final Continuation<? super SavedItemWithLabelsAndHighlights> continuation) {
    final String _sql = "SELECT * FROM savedItem WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, slug);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction is opened, so the item row and the two relation queries are three separate
    // reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SavedItemWithLabelsAndHighlights>() {
      @Override
      @Nullable
      public SavedItemWithLabelsAndHighlights call() throws Exception {
        // The true flag lets Room copy the cursor into memory when its rows do not all fit in one
        // window, because this callable walks the rows twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfSavedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "savedItemId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
          final int _cursorIndexOfReadingProgressAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgressAnchor");
          final int _cursorIndexOfImageURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURLString");
          final int _cursorIndexOfPageURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "pageURLString");
          final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionText");
          final int _cursorIndexOfPublisherURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherURLString");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfContentReader = CursorUtil.getColumnIndexOrThrow(_cursor, "contentReader");
          final int _cursorIndexOfCreatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "createdId");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfListenPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "listenPositionIndex");
          final int _cursorIndexOfListenPositionOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "listenPositionOffset");
          final int _cursorIndexOfListenPositionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "listenPositionTime");
          final int _cursorIndexOfLocalPDF = CursorUtil.getColumnIndexOrThrow(_cursor, "localPDF");
          final int _cursorIndexOfOnDeviceImageURLString = CursorUtil.getColumnIndexOrThrow(_cursor, "onDeviceImageURLString");
          final int _cursorIndexOfOriginalHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "originalHtml");
          final int _cursorIndexOfPdfData = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfData");
          final int _cursorIndexOfServerSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serverSyncStatus");
          final int _cursorIndexOfTempPDFURL = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPDFURL");
          final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsCount");
          final int _cursorIndexOfLocalPDFPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPDFPath");
          // Both maps are keyed by savedItemId and start with an empty list per item; the relation
          // helpers fill those same list objects in place.
          final ArrayMap<String, ArrayList<SavedItemLabel>> _collectionItemLabels = new ArrayMap<String, ArrayList<SavedItemLabel>>();
          final ArrayMap<String, ArrayList<Highlight>> _collectionHighlights = new ArrayMap<String, ArrayList<Highlight>>();
          // First pass: only collects keys. Every matched item gets a list in each map, so even an
          // item with no labels or highlights ends up with an empty list, never null.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfSavedItemId);
            // Get-or-create: a repeated id reuses its existing list instead of replacing it, so
            // duplicates in the cursor still share one list.
            ArrayList<SavedItemLabel> _tmpLabelsCollection = _collectionItemLabels.get(_tmpKey);
            if (_tmpLabelsCollection == null) {
              _tmpLabelsCollection = new ArrayList<SavedItemLabel>();
              _collectionItemLabels.put(_tmpKey, _tmpLabelsCollection);
            }
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfSavedItemId);
            ArrayList<Highlight> _tmpHighlightsCollection = _collectionHighlights.get(_tmpKey_1);
            if (_tmpHighlightsCollection == null) {
              _tmpHighlightsCollection = new ArrayList<Highlight>();
              _collectionHighlights.put(_tmpKey_1, _tmpHighlightsCollection);
            }
          }
          // Moves back before the first row so the second pass can start cleanly; the first pass
          // left the cursor after the last row.
          _cursor.moveToPosition(-1);
          // Fills label lists from the label junction table; this must run before the second pass,
          // which reads the finished lists.
          __fetchRelationshipSavedItemLabelAsappOmnivoreOmnivoreCoreDatabaseEntitiesSavedItemLabel(_collectionItemLabels);
          // Fills highlight lists the same way from the highlight junction table.
          __fetchRelationshipHighlightAsappOmnivoreOmnivoreCoreDatabaseEntitiesHighlight(_collectionHighlights);
          final SavedItemWithLabelsAndHighlights _result;
          // Only the first matching row becomes the result; if several items shared a slug, the
          // others would be ignored even though their relations were fetched.
          if (_cursor.moveToFirst()) {
            final SavedItem _tmpSavedItem;
            final String _tmpSavedItemId;
            _tmpSavedItemId = _cursor.getString(_cursorIndexOfSavedItemId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpFolder;
            _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpSavedAt;
            _tmpSavedAt = _cursor.getString(_cursorIndexOfSavedAt);
            final String _tmpReadAt;
            if (_cursor.isNull(_cursorIndexOfReadAt)) {
              _tmpReadAt = null;
            } else {
              _tmpReadAt = _cursor.getString(_cursorIndexOfReadAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final double _tmpReadingProgress;
            _tmpReadingProgress = _cursor.getDouble(_cursorIndexOfReadingProgress);
            final int _tmpReadingProgressAnchor;
            _tmpReadingProgressAnchor = _cursor.getInt(_cursorIndexOfReadingProgressAnchor);
            final String _tmpImageURLString;
            if (_cursor.isNull(_cursorIndexOfImageURLString)) {
              _tmpImageURLString = null;
            } else {
              _tmpImageURLString = _cursor.getString(_cursorIndexOfImageURLString);
            }
            final String _tmpPageURLString;
            _tmpPageURLString = _cursor.getString(_cursorIndexOfPageURLString);
            final String _tmpDescriptionText;
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _tmpDescriptionText = null;
            } else {
              _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
            }
            final String _tmpPublisherURLString;
            if (_cursor.isNull(_cursorIndexOfPublisherURLString)) {
              _tmpPublisherURLString = null;
            } else {
              _tmpPublisherURLString = _cursor.getString(_cursorIndexOfPublisherURLString);
            }
            final String _tmpSiteName;
            if (_cursor.isNull(_cursorIndexOfSiteName)) {
              _tmpSiteName = null;
            } else {
              _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final boolean _tmpIsArchived;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsArchived);
            _tmpIsArchived = _tmp != 0;
            final String _tmpContentReader;
            if (_cursor.isNull(_cursorIndexOfContentReader)) {
              _tmpContentReader = null;
            } else {
              _tmpContentReader = _cursor.getString(_cursorIndexOfContentReader);
            }
            final String _tmpCreatedId;
            if (_cursor.isNull(_cursorIndexOfCreatedId)) {
              _tmpCreatedId = null;
            } else {
              _tmpCreatedId = _cursor.getString(_cursorIndexOfCreatedId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final Integer _tmpListenPositionIndex;
            if (_cursor.isNull(_cursorIndexOfListenPositionIndex)) {
              _tmpListenPositionIndex = null;
            } else {
              _tmpListenPositionIndex = _cursor.getInt(_cursorIndexOfListenPositionIndex);
            }
            final Double _tmpListenPositionOffset;
            if (_cursor.isNull(_cursorIndexOfListenPositionOffset)) {
              _tmpListenPositionOffset = null;
            } else {
              _tmpListenPositionOffset = _cursor.getDouble(_cursorIndexOfListenPositionOffset);
            }
            final Double _tmpListenPositionTime;
            if (_cursor.isNull(_cursorIndexOfListenPositionTime)) {
              _tmpListenPositionTime = null;
            } else {
              _tmpListenPositionTime = _cursor.getDouble(_cursorIndexOfListenPositionTime);
            }
            final String _tmpLocalPDF;
            if (_cursor.isNull(_cursorIndexOfLocalPDF)) {
              _tmpLocalPDF = null;
            } else {
              _tmpLocalPDF = _cursor.getString(_cursorIndexOfLocalPDF);
            }
            final String _tmpOnDeviceImageURLString;
            if (_cursor.isNull(_cursorIndexOfOnDeviceImageURLString)) {
              _tmpOnDeviceImageURLString = null;
            } else {
              _tmpOnDeviceImageURLString = _cursor.getString(_cursorIndexOfOnDeviceImageURLString);
            }
            final String _tmpOriginalHtml;
            if (_cursor.isNull(_cursorIndexOfOriginalHtml)) {
              _tmpOriginalHtml = null;
            } else {
              _tmpOriginalHtml = _cursor.getString(_cursorIndexOfOriginalHtml);
            }
            final byte[] _tmpPdfData;
            if (_cursor.isNull(_cursorIndexOfPdfData)) {
              _tmpPdfData = null;
            } else {
              _tmpPdfData = _cursor.getBlob(_cursorIndexOfPdfData);
            }
            final int _tmpServerSyncStatus;
            _tmpServerSyncStatus = _cursor.getInt(_cursorIndexOfServerSyncStatus);
            final String _tmpTempPDFURL;
            if (_cursor.isNull(_cursorIndexOfTempPDFURL)) {
              _tmpTempPDFURL = null;
            } else {
              _tmpTempPDFURL = _cursor.getString(_cursorIndexOfTempPDFURL);
            }
            final Integer _tmpWordsCount;
            if (_cursor.isNull(_cursorIndexOfWordsCount)) {
              _tmpWordsCount = null;
            } else {
              _tmpWordsCount = _cursor.getInt(_cursorIndexOfWordsCount);
            }
            final String _tmpLocalPDFPath;
            if (_cursor.isNull(_cursorIndexOfLocalPDFPath)) {
              _tmpLocalPDFPath = null;
            } else {
              _tmpLocalPDFPath = _cursor.getString(_cursorIndexOfLocalPDFPath);
            }
            _tmpSavedItem = new SavedItem(_tmpSavedItemId,_tmpTitle,_tmpFolder,_tmpCreatedAt,_tmpSavedAt,_tmpReadAt,_tmpUpdatedAt,_tmpReadingProgress,_tmpReadingProgressAnchor,_tmpImageURLString,_tmpPageURLString,_tmpDescriptionText,_tmpPublisherURLString,_tmpSiteName,_tmpAuthor,_tmpPublishDate,_tmpSlug,_tmpIsArchived,_tmpContentReader,_tmpCreatedId,_tmpLanguage,_tmpListenPositionIndex,_tmpListenPositionOffset,_tmpListenPositionTime,_tmpLocalPDF,_tmpOnDeviceImageURLString,_tmpOriginalHtml,_tmpPdfData,_tmpServerSyncStatus,_tmpTempPDFURL,_tmpWordsCount,_tmpLocalPDFPath);
            final ArrayList<SavedItemLabel> _tmpLabelsCollection_1;
            final String _tmpKey_2;
            // The id is read again from the current row to find the list built in the first pass;
            // that list is always present, possibly empty.
            _tmpKey_2 = _cursor.getString(_cursorIndexOfSavedItemId);
            _tmpLabelsCollection_1 = _collectionItemLabels.get(_tmpKey_2);
            final ArrayList<Highlight> _tmpHighlightsCollection_1;
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfSavedItemId);
            _tmpHighlightsCollection_1 = _collectionHighlights.get(_tmpKey_3);
            // Pairs the full item with its label and highlight lists; the lists are the same
            // objects the helpers filled, not copies.
            _result = new SavedItemWithLabelsAndHighlights(_tmpSavedItem,_tmpLabelsCollection_1,_tmpHighlightsCollection_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observable lookup of one item by id with its labels and highlights; the LiveData reruns the
   * query whenever any of the five listed tables changes while it is observed.
   */
  @Override
  public LiveData<SavedItemWithLabelsAndHighlights> getLibraryItemById(final String savedItemId) {
    // The joins add label and highlight columns, but GROUP BY savedItemId folds all join rows of
    // the item into one; only columns 0 to 16 are read below, and the full relations come from the
    // helper methods instead.
    final String _sql = "SELECT SavedItem.savedItemId, SavedItem.slug, SavedItem.createdAt, SavedItem.folder, SavedItem.publisherURLString, SavedItem.title, SavedItem.author, SavedItem.descriptionText, SavedItem.imageURLString, SavedItem.isArchived, SavedItem.pageURLString, SavedItem.contentReader, SavedItem.savedAt, SavedItem.readingProgress, SavedItem.readingProgressAnchor, SavedItem.serverSyncStatus, SavedItem.wordsCount, SavedItemLabel.savedItemLabelId, SavedItemLabel.name, SavedItemLabel.color, Highlight.highlightId, Highlight.shortId, Highlight.createdByMe  FROM SavedItem LEFT OUTER JOIN SavedItemAndSavedItemLabelCrossRef on SavedItem.savedItemId = SavedItemAndSavedItemLabelCrossRef.savedItemId LEFT OUTER JOIN SavedItemAndHighlightCrossRef on SavedItem.savedItemId = SavedItemAndHighlightCrossRef.savedItemId LEFT OUTER JOIN SavedItemLabel on SavedItemLabel.savedItemLabelId = SavedItemAndSavedItemLabelCrossRef.savedItemLabelId LEFT OUTER  JOIN Highlight on highlight.highlightId = SavedItemAndHighlightCrossRef.highlightId WHERE SavedItem.savedItemId = ? GROUP BY SavedItem.savedItemId ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once; every rerun of the LiveData reuses this bound statement.
    _statement.bindString(_argIndex, savedItemId);
    // Invalidation covers the junction tables too, so attaching a label or highlight to the item
    // triggers a new value; true marks the query as transactional.
    return __db.getInvalidationTracker().createLiveData(new String[] {"SavedItemAndSavedItemLabelCrossRef","SavedItemLabel","SavedItemAndHighlightCrossRef","Highlight","SavedItem"}, true, new Callable<SavedItemWithLabelsAndHighlights>() {
      @Override
      @Nullable
      public SavedItemWithLabelsAndHighlights call() throws Exception {
        // A transaction holds the main query and both relation queries to one consistent view of
        // the data, so labels and highlights match the item row read in the same run.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final ArrayMap<String, ArrayList<SavedItemLabel>> _collectionItemLabels = new ArrayMap<String, ArrayList<SavedItemLabel>>();
            final ArrayMap<String, ArrayList<Highlight>> _collectionHighlights = new ArrayMap<String, ArrayList<Highlight>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              // The key is column 0, savedItemId, because this query names its columns instead of
              // using SELECT *.
              _tmpKey = _cursor.getString(0);
              ArrayList<SavedItemLabel> _tmpLabelsCollection = _collectionItemLabels.get(_tmpKey);
              if (_tmpLabelsCollection == null) {
                _tmpLabelsCollection = new ArrayList<SavedItemLabel>();
                _collectionItemLabels.put(_tmpKey, _tmpLabelsCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(0);
              ArrayList<Highlight> _tmpHighlightsCollection = _collectionHighlights.get(_tmpKey_1);
              if (_tmpHighlightsCollection == null) {
                _tmpHighlightsCollection = new ArrayList<Highlight>();
                _collectionHighlights.put(_tmpKey_1, _tmpHighlightsCollection);
              }
            }
            // Rewinds before the first row so the second pass starts at the beginning.
            _cursor.moveToPosition(-1);
            __fetchRelationshipSavedItemLabelAsappOmnivoreOmnivoreCoreDatabaseEntitiesSavedItemLabel(_collectionItemLabels);
            __fetchRelationshipHighlightAsappOmnivoreOmnivoreCoreDatabaseEntitiesHighlight(_collectionHighlights);
            final SavedItemWithLabelsAndHighlights _result;
            if (_cursor.moveToFirst()) {
              final SavedItem _tmpSavedItem;
              final String _tmpSavedItemId;
              // Positions follow the SELECT list: 0 savedItemId, 1 slug, 2 createdAt, 3 folder, 4
              // publisherURLString, 5 title, 6 author, 7 descriptionText, 8 imageURLString, 9
              // isArchived, 10 pageURLString, 11 contentReader, 12 savedAt, 13 readingProgress, 14
              // readingProgressAnchor, 15 serverSyncStatus, 16 wordsCount.
              _tmpSavedItemId = _cursor.getString(0);
              final String _tmpFolder;
              _tmpFolder = _cursor.getString(3);
              final String _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getString(2);
              final String _tmpSlug;
              _tmpSlug = _cursor.getString(1);
              final String _tmpPublisherURLString;
              if (_cursor.isNull(4)) {
                _tmpPublisherURLString = null;
              } else {
                _tmpPublisherURLString = _cursor.getString(4);
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(5);
              final String _tmpAuthor;
              if (_cursor.isNull(6)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _cursor.getString(6);
              }
              final String _tmpDescriptionText;
              if (_cursor.isNull(7)) {
                _tmpDescriptionText = null;
              } else {
                _tmpDescriptionText = _cursor.getString(7);
              }
              final String _tmpImageURLString;
              if (_cursor.isNull(8)) {
                _tmpImageURLString = null;
              } else {
                _tmpImageURLString = _cursor.getString(8);
              }
              final boolean _tmpIsArchived;
              final int _tmp;
              _tmp = _cursor.getInt(9);
              _tmpIsArchived = _tmp != 0;
              final String _tmpPageURLString;
              _tmpPageURLString = _cursor.getString(10);
              final String _tmpContentReader;
              if (_cursor.isNull(11)) {
                _tmpContentReader = null;
              } else {
                _tmpContentReader = _cursor.getString(11);
              }
              final String _tmpSavedAt;
              _tmpSavedAt = _cursor.getString(12);
              final double _tmpReadingProgress;
              _tmpReadingProgress = _cursor.getDouble(13);
              final int _tmpReadingProgressAnchor;
              _tmpReadingProgressAnchor = _cursor.getInt(14);
              final int _tmpServerSyncStatus;
              _tmpServerSyncStatus = _cursor.getInt(15);
              final Integer _tmpWordsCount;
              if (_cursor.isNull(16)) {
                _tmpWordsCount = null;
              } else {
                _tmpWordsCount = _cursor.getInt(16);
              }
              // Columns not selected are passed as null: readAt, updatedAt, siteName, publishDate,
              // createdId, language, the three listening fields, localPDF, onDeviceImageURLString,
              // originalHtml, pdfData, tempPDFURL and localPDFPath. Passing this partial item to
              // update would write null into all of those columns.
              _tmpSavedItem = new SavedItem(_tmpSavedItemId,_tmpTitle,_tmpFolder,_tmpCreatedAt,_tmpSavedAt,null,null,_tmpReadingProgress,_tmpReadingProgressAnchor,_tmpImageURLString,_tmpPageURLString,_tmpDescriptionText,_tmpPublisherURLString,null,_tmpAuthor,null,_tmpSlug,_tmpIsArchived,_tmpContentReader,null,null,null,null,null,null,null,null,null,_tmpServerSyncStatus,null,_tmpWordsCount,null);
              final ArrayList<SavedItemLabel> _tmpLabelsCollection_1;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(0);
              _tmpLabelsCollection_1 = _collectionItemLabels.get(_tmpKey_2);
              final ArrayList<Highlight> _tmpHighlightsCollection_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(0);
              _tmpHighlightsCollection_1 = _collectionHighlights.get(_tmpKey_3);
              _result = new SavedItemWithLabelsAndHighlights(_tmpSavedItem,_tmpLabelsCollection_1,_tmpHighlightsCollection_1);
            } else {
              _result = null;
            }
            // Marking success only ends the read-only transaction normally; nothing is written.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed each run, but the statement is kept for the next LiveData
            // refresh.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the bound statement only once the LiveData's callable is collected, since the
      // LiveData may rerun it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending, one-shot form of getLibraryItemById: same SQL, same partial SavedItem with
   * unselected fields null, and null when the id is not found.
   */
  @Override
  public Object getById(final String savedItemId,
      final Continuation<? super SavedItemWithLabelsAndHighlights> continuation) {
    final String _sql = "SELECT SavedItem.savedItemId, SavedItem.slug, SavedItem.createdAt, SavedItem.folder, SavedItem.publisherURLString, SavedItem.title, SavedItem.author, SavedItem.descriptionText, SavedItem.imageURLString, SavedItem.isArchived, SavedItem.pageURLString, SavedItem.contentReader, SavedItem.savedAt, SavedItem.readingProgress, SavedItem.readingProgressAnchor, SavedItem.serverSyncStatus, SavedItem.wordsCount, SavedItemLabel.savedItemLabelId, SavedItemLabel.name, SavedItemLabel.color, Highlight.highlightId, Highlight.shortId, Highlight.createdByMe  FROM SavedItem LEFT OUTER JOIN SavedItemAndSavedItemLabelCrossRef on SavedItem.savedItemId = SavedItemAndSavedItemLabelCrossRef.savedItemId LEFT OUTER JOIN SavedItemAndHighlightCrossRef on SavedItem.savedItemId = SavedItemAndHighlightCrossRef.savedItemId LEFT OUTER JOIN SavedItemLabel on SavedItemLabel.savedItemLabelId = SavedItemAndSavedItemLabelCrossRef.savedItemLabelId LEFT OUTER  JOIN Highlight on highlight.highlightId = SavedItemAndHighlightCrossRef.highlightId WHERE SavedItem.savedItemId = ? GROUP BY SavedItem.savedItemId ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, savedItemId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true runs the callable on Room's transaction dispatcher, and the cancellation signal lets
    // coroutine cancellation stop the query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<SavedItemWithLabelsAndHighlights>() {
      @Override
      @Nullable
      public SavedItemWithLabelsAndHighlights call() throws Exception {
        // The transaction keeps the item row and both relation fetches consistent with each other.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final ArrayMap<String, ArrayList<SavedItemLabel>> _collectionItemLabels = new ArrayMap<String, ArrayList<SavedItemLabel>>();
            final ArrayMap<String, ArrayList<Highlight>> _collectionHighlights = new ArrayMap<String, ArrayList<Highlight>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(0);
              ArrayList<SavedItemLabel> _tmpLabelsCollection = _collectionItemLabels.get(_tmpKey);
              if (_tmpLabelsCollection == null) {
                _tmpLabelsCollection = new ArrayList<SavedItemLabel>();
                _collectionItemLabels.put(_tmpKey, _tmpLabelsCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(0);
              ArrayList<Highlight> _tmpHighlightsCollection = _collectionHighlights.get(_tmpKey_1);
              if (_tmpHighlightsCollection == null) {
                _tmpHighlightsCollection = new ArrayList<Highlight>();
                _collectionHighlights.put(_tmpKey_1, _tmpHighlightsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipSavedItemLabelAsappOmnivoreOmnivoreCoreDatabaseEntitiesSavedItemLabel(_collectionItemLabels);
            __fetchRelationshipHighlightAsappOmnivoreOmnivoreCoreDatabaseEntitiesHighlight(_collectionHighlights);
            final SavedItemWithLabelsAndHighlights _result;
            if (_cursor.moveToFirst()) {
              final SavedItem _tmpSavedItem;
              final String _tmpSavedItemId;
              _tmpSavedItemId = _cursor.getString(0);
              final String _tmpFolder;
              _tmpFolder = _cursor.getString(3);
              final String _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getString(2);
              final String _tmpSlug;
              _tmpSlug = _cursor.getString(1);
              final String _tmpPublisherURLString;
              if (_cursor.isNull(4)) {
                _tmpPublisherURLString = null;
              } else {
                _tmpPublisherURLString = _cursor.getString(4);
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(5);
              final String _tmpAuthor;
              if (_cursor.isNull(6)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _cursor.getString(6);
              }
              final String _tmpDescriptionText;
              if (_cursor.isNull(7)) {
                _tmpDescriptionText = null;
              } else {
                _tmpDescriptionText = _cursor.getString(7);
              }
              final String _tmpImageURLString;
              if (_cursor.isNull(8)) {
                _tmpImageURLString = null;
              } else {
                _tmpImageURLString = _cursor.getString(8);
              }
              final boolean _tmpIsArchived;
              final int _tmp;
              _tmp = _cursor.getInt(9);
              _tmpIsArchived = _tmp != 0;
              final String _tmpPageURLString;
              _tmpPageURLString = _cursor.getString(10);
              final String _tmpContentReader;
              if (_cursor.isNull(11)) {
                _tmpContentReader = null;
              } else {
                _tmpContentReader = _cursor.getString(11);
              }
              final String _tmpSavedAt;
              _tmpSavedAt = _cursor.getString(12);
              final double _tmpReadingProgress;
              _tmpReadingProgress = _cursor.getDouble(13);
              final int _tmpReadingProgressAnchor;
              _tmpReadingProgressAnchor = _cursor.getInt(14);
              final int _tmpServerSyncStatus;
              _tmpServerSyncStatus = _cursor.getInt(15);
              final Integer _tmpWordsCount;
              if (_cursor.isNull(16)) {
                _tmpWordsCount = null;
              } else {
                _tmpWordsCount = _cursor.getInt(16);
              }
              // Same partial item as in getLibraryItemById; fields outside the SELECT list stay
              // null.
              _tmpSavedItem = new SavedItem(_tmpSavedItemId,_tmpTitle,_tmpFolder,_tmpCreatedAt,_tmpSavedAt,null,null,_tmpReadingProgress,_tmpReadingProgressAnchor,_tmpImageURLString,_tmpPageURLString,_tmpDescriptionText,_tmpPublisherURLString,null,_tmpAuthor,null,_tmpSlug,_tmpIsArchived,_tmpContentReader,null,null,null,null,null,null,null,null,null,_tmpServerSyncStatus,null,_tmpWordsCount,null);
              final ArrayList<SavedItemLabel> _tmpLabelsCollection_1;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(0);
              _tmpLabelsCollection_1 = _collectionItemLabels.get(_tmpKey_2);
              final ArrayList<Highlight> _tmpHighlightsCollection_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(0);
              _tmpHighlightsCollection_1 = _collectionHighlights.get(_tmpKey_3);
              _result = new SavedItemWithLabelsAndHighlights(_tmpSavedItem,_tmpLabelsCollection_1,_tmpHighlightsCollection_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Unlike the LiveData version, the statement is released right after this single run.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Builds a filtered, sorted library list whose SQL depends on list sizes, then emits it again
   * whenever any of the five tables changes.
   */
  @Override
  public Flow<List<SavedItemWithLabelsAndHighlights>> filteredLibraryData(final List<String> folders,
      final List<Integer> allowedArchiveStates, final String sortKey,
      final int hasRequiredLabels, final int hasExcludedLabels,
      final List<String> requiredLabels, final List<String> excludedLabels,
      final List<String> allowedContentReaders) {
    // The SQL is assembled here because each IN list needs as many placeholders as its list has
    // elements, which a fixed query string cannot express.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows with sync status 2 are always left out, then the item's folder must be in the given
    // folders; the LEFT joins yield one row per label and highlight pairing, later grouped per
    // item.
    _stringBuilder.append("SELECT SavedItem.savedItemId, SavedItem.slug, SavedItem.createdAt, SavedItem.folder, SavedItem.publisherURLString, SavedItem.title, SavedItem.author, SavedItem.descriptionText, SavedItem.imageURLString, SavedItem.isArchived, SavedItem.pageURLString, SavedItem.contentReader, SavedItem.savedAt, SavedItem.readingProgress, SavedItem.readingProgressAnchor, SavedItem.serverSyncStatus, SavedItem.wordsCount, SavedItemLabel.savedItemLabelId, SavedItemLabel.name, SavedItemLabel.color, Highlight.highlightId, Highlight.shortId, Highlight.createdByMe  FROM SavedItem LEFT OUTER JOIN SavedItemAndSavedItemLabelCrossRef on SavedItem.savedItemId = SavedItemAndSavedItemLabelCrossRef.savedItemId LEFT OUTER JOIN SavedItemAndHighlightCrossRef on SavedItem.savedItemId = SavedItemAndHighlightCrossRef.savedItemId LEFT OUTER JOIN SavedItemLabel on SavedItemLabel.savedItemLabelId = SavedItemAndSavedItemLabelCrossRef.savedItemLabelId LEFT OUTER  JOIN Highlight on highlight.highlightId = SavedItemAndHighlightCrossRef.highlightId WHERE SavedItem.serverSyncStatus != 2 AND SavedItem.folder IN (");
    final int _inputSize = folders.size();
    // appendPlaceholders writes one "?" per element, comma separated; an empty list writes
    // nothing, leaving "IN ()", which SQLite accepts and treats as matching no value, so empty
    // folders returns no items.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND SavedItem.isArchived IN (");
    final int _inputSize_1 = allowedArchiveStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // An item whose contentReader is NULL never passes this test, because NULL IN a list is not
    // true, so such items are always filtered out here.
    _stringBuilder.append(") AND SavedItem.contentReader IN (");
    final int _inputSize_2 = allowedContentReaders.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    // The first standalone placeholder receives hasRequiredLabels; 0 makes the CASE yield 1 so no
    // label filter applies, and any other value applies the name test.
    _stringBuilder.append(") AND CASE WHEN ");
    _stringBuilder.append("?");
    // The label test runs per join row before grouping, so an item survives if at least one of its
    // labels is in requiredLabels; it does not require all of them.
    _stringBuilder.append(" THEN SavedItemLabel.name in (");
    final int _inputSize_3 = requiredLabels.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    // The ELSE 1 branch keeps every row when the flag is 0, so requiredLabels is ignored then,
    // though its placeholders are still bound.
    _stringBuilder.append(") ELSE 1 END AND CASE WHEN ");
    _stringBuilder.append("?");
    // Exclusion checks all labels of the item through the subquery, so one excluded label removes
    // the item entirely, regardless of which join row is being tested.
    _stringBuilder.append(" THEN NOT EXISTS (     SELECT 1 FROM SavedItemAndSavedItemLabelCrossRef     INNER JOIN SavedItemLabel ON SavedItemAndSavedItemLabelCrossRef.savedItemLabelId = SavedItemLabel.savedItemLabelId     WHERE SavedItemAndSavedItemLabelCrossRef.savedItemId = SavedItem.savedItemId     AND SavedItemLabel.name IN (");
    final int _inputSize_4 = excludedLabels.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
    // GROUP BY folds the join rows back to one row per item before sorting; the label and
    // highlight columns of that row are not used.
    _stringBuilder.append(") ) ELSE 1 END GROUP BY SavedItem.savedItemId ORDER BY ");
    _stringBuilder.append("\n");
    _stringBuilder.append("CASE WHEN ");
    _stringBuilder.append("?");
    // Each of the four CASE terms receives sortKey; only the term whose literal equals it produces
    // values, while the others are NULL for every row and leave the order alone. For example,
    // 'oldest' sorts by savedAt ascending.
    _stringBuilder.append(" = 'newest' THEN SavedItem.savedAt END DESC,");
    _stringBuilder.append("\n");
    _stringBuilder.append("CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 'oldest' THEN SavedItem.savedAt END ASC,");
    _stringBuilder.append("\n");
    _stringBuilder.append("CASE WHEN ");
    _stringBuilder.append("?");
    // readAt and publishDate are used only for ordering and are not in the SELECT list, so the
    // items returned carry null in those fields.
    _stringBuilder.append(" = 'recentlyRead' THEN SavedItem.readAt END DESC,");
    _stringBuilder.append("\n");
    _stringBuilder.append("CASE WHEN ");
    _stringBuilder.append("?");
    // A sortKey matching none of the four literals makes every term NULL, leaving the row order
    // undefined by SQL. The dates are sorted as text, so their string format decides the order.
    _stringBuilder.append(" = 'recentlyPublished' THEN SavedItem.publishDate END DESC");
    final String _sql = _stringBuilder.toString();
    // Six single placeholders (two flags and four sortKey copies) plus one per list element; for
    // example 1 folder, 2 archive states, 1 reader, 0 required and 1 excluded label give 6 + 1 + 2
    // + 1 + 0 + 1 = 11 arguments.
    final int _argCount = 6 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholders are numbered in the order they appear in the SQL; in the 11-argument example
    // folders take 1, archive states 2 and 3, readers 4, the required flag 5, the excluded flag 6,
    // the excluded label 7 and sortKey 8 to 11.
    int _argIndex = 1;
    for (String _item : folders) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Each start index is recomputed from the list sizes rather than carried over from the
    // previous loop, so the positions stay right even when a list is empty.
    _argIndex = 1 + _inputSize;
    for (Integer _item_1 : allowedArchiveStates) {
      // Archive states are bound as integers to match the 1/0 values stored in isArchived; for
      // example, passing [0] shows only unarchived items.
      _statement.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    // Readers are bound third even though they are the last parameter of the method, because their
    // IN clause comes third in the SQL.
    for (String _item_2 : allowedContentReaders) {
      _statement.bindString(_argIndex, _item_2);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + _inputSize_2;
    // The required flag's position follows all three earlier lists; binding it out of order would
    // shift every later value.
    _statement.bindLong(_argIndex, hasRequiredLabels);
    _argIndex = 2 + _inputSize + _inputSize_1 + _inputSize_2;
    for (String _item_3 : requiredLabels) {
      _statement.bindString(_argIndex, _item_3);
      _argIndex++;
    }
    _argIndex = 2 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    // The excluded flag comes after the required labels; in the example with no required labels it
    // lands at position 6.
    _statement.bindLong(_argIndex, hasExcludedLabels);
    _argIndex = 3 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    for (String _item_4 : excludedLabels) {
      _statement.bindString(_argIndex, _item_4);
      _argIndex++;
    }
    _argIndex = 3 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    // The same sortKey is bound four times, once for each CASE term in the ORDER BY.
    _statement.bindString(_argIndex, sortKey);
    _argIndex = 4 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    _statement.bindString(_argIndex, sortKey);
    _argIndex = 5 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    _statement.bindString(_argIndex, sortKey);
    _argIndex = 6 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    _statement.bindString(_argIndex, sortKey);
    // true runs each emission inside a transaction; the watched tables include the junction
    // tables, so adding or removing a label triggers a new list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"SavedItemAndSavedItemLabelCrossRef","SavedItemLabel","SavedItemAndHighlightCrossRef","Highlight","SavedItem"}, new Callable<List<SavedItemWithLabelsAndHighlights>>() {
      @Override
      @NonNull
      public List<SavedItemWithLabelsAndHighlights> call() throws Exception {
        // The transaction keeps the grouped rows and both relation fetches consistent within one
        // emission.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final ArrayMap<String, ArrayList<SavedItemLabel>> _collectionItemLabels = new ArrayMap<String, ArrayList<SavedItemLabel>>();
            final ArrayMap<String, ArrayList<Highlight>> _collectionHighlights = new ArrayMap<String, ArrayList<Highlight>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(0);
              ArrayList<SavedItemLabel> _tmpLabelsCollection = _collectionItemLabels.get(_tmpKey);
              if (_tmpLabelsCollection == null) {
                _tmpLabelsCollection = new ArrayList<SavedItemLabel>();
                _collectionItemLabels.put(_tmpKey, _tmpLabelsCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(0);
              ArrayList<Highlight> _tmpHighlightsCollection = _collectionHighlights.get(_tmpKey_1);
              if (_tmpHighlightsCollection == null) {
                _tmpHighlightsCollection = new ArrayList<Highlight>();
                _collectionHighlights.put(_tmpKey_1, _tmpHighlightsCollection);
              }
            }
            // Rewinds before the second pass; unlike the single-item readers, this pass turns
            // every row into a result.
            _cursor.moveToPosition(-1);
            __fetchRelationshipSavedItemLabelAsappOmnivoreOmnivoreCoreDatabaseEntitiesSavedItemLabel(_collectionItemLabels);
            __fetchRelationshipHighlightAsappOmnivoreOmnivoreCoreDatabaseEntitiesHighlight(_collectionHighlights);
            // Sized from the grouped row count, one element per item; with no matching items the
            // emission is an empty list.
            final List<SavedItemWithLabelsAndHighlights> _result = new ArrayList<SavedItemWithLabelsAndHighlights>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SavedItemWithLabelsAndHighlights _item;
              final SavedItem _tmpSavedItem;
              final String _tmpSavedItemId;
              _tmpSavedItemId = _cursor.getString(0);
              final String _tmpFolder;
              _tmpFolder = _cursor.getString(3);
              final String _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getString(2);
              final String _tmpSlug;
              _tmpSlug = _cursor.getString(1);
              final String _tmpPublisherURLString;
              if (_cursor.isNull(4)) {
                _tmpPublisherURLString = null;
              } else {
                _tmpPublisherURLString = _cursor.getString(4);
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(5);
              final String _tmpAuthor;
              if (_cursor.isNull(6)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _cursor.getString(6);
              }
              final String _tmpDescriptionText;
              if (_cursor.isNull(7)) {
                _tmpDescriptionText = null;
              } else {
                _tmpDescriptionText = _cursor.getString(7);
              }
              final String _tmpImageURLString;
              if (_cursor.isNull(8)) {
                _tmpImageURLString = null;
              } else {
                _tmpImageURLString = _cursor.getString(8);
              }
              final boolean _tmpIsArchived;
              final int _tmp;
              _tmp = _cursor.getInt(9);
              _tmpIsArchived = _tmp != 0;
              final String _tmpPageURLString;
              _tmpPageURLString = _cursor.getString(10);
              final String _tmpContentReader;
              if (_cursor.isNull(11)) {
                _tmpContentReader = null;
              } else {
                _tmpContentReader = _cursor.getString(11);
              }
              final String _tmpSavedAt;
              _tmpSavedAt = _cursor.getString(12);
              final double _tmpReadingProgress;
              _tmpReadingProgress = _cursor.getDouble(13);
              final int _tmpReadingProgressAnchor;
              _tmpReadingProgressAnchor = _cursor.getInt(14);
              final int _tmpServerSyncStatus;
              _tmpServerSyncStatus = _cursor.getInt(15);
              final Integer _tmpWordsCount;
              if (_cursor.isNull(16)) {
                _tmpWordsCount = null;
              } else {
                _tmpWordsCount = _cursor.getInt(16);
              }
              // Same partial item as in the id lookups: unselected fields, including readAt and
              // publishDate, are null.
              _tmpSavedItem = new SavedItem(_tmpSavedItemId,_tmpTitle,_tmpFolder,_tmpCreatedAt,_tmpSavedAt,null,null,_tmpReadingProgress,_tmpReadingProgressAnchor,_tmpImageURLString,_tmpPageURLString,_tmpDescriptionText,_tmpPublisherURLString,null,_tmpAuthor,null,_tmpSlug,_tmpIsArchived,_tmpContentReader,null,null,null,null,null,null,null,null,null,_tmpServerSyncStatus,null,_tmpWordsCount,null);
              final ArrayList<SavedItemLabel> _tmpLabelsCollection_1;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(0);
              _tmpLabelsCollection_1 = _collectionItemLabels.get(_tmpKey_2);
              final ArrayList<Highlight> _tmpHighlightsCollection_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(0);
              _tmpHighlightsCollection_1 = _collectionHighlights.get(_tmpKey_3);
              _item = new SavedItemWithLabelsAndHighlights(_tmpSavedItem,_tmpLabelsCollection_1,_tmpHighlightsCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the statement stays bound for later emissions.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement is released when the Flow's callable is collected, since each emission
      // reruns the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking delete of every row whose id is in the list, done in one statement inside one
   * transaction; ids not stored are simply not matched.
   */
  @Override
  public void deleteByIds(final List<String> itemIDs) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM savedItem WHERE savedItemId in (");
    final int _inputSize = itemIDs.size();
    // One placeholder per id; an empty list yields "IN ()", which matches nothing, so the call
    // deletes no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on every call because the placeholder count depends on the list
    // size, so it cannot be shared like the single-id delete.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : itemIDs) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // One statement removes all matched rows at once; the count it returns is not passed back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column here maps to a type SQLite stores directly, so no
   * type converter classes are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in the map with the labels linked to its savedItemId through the label
   * junction table; callers pass lists already created for each key.
   */
  private void __fetchRelationshipSavedItemLabelAsappOmnivoreOmnivoreCoreDatabaseEntitiesSavedItemLabel(
      @NonNull final ArrayMap<String, ArrayList<SavedItemLabel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and returning early also avoids building an "IN
    // ()" query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above 999 keys the map is split into batches of at most 999, and this method runs once per
    // batch, keeping each query under SQLite's limit on bound parameters.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipSavedItemLabelAsappOmnivoreOmnivoreCoreDatabaseEntitiesSavedItemLabel(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each result row is a label plus the savedItemId it is attached to, taken from the junction
    // table; the inner join drops junction rows whose label no longer exists.
    _stringBuilder.append("SELECT `SavedItemLabel`.`savedItemLabelId` AS `savedItemLabelId`,`SavedItemLabel`.`name` AS `name`,`SavedItemLabel`.`color` AS `color`,`SavedItemLabel`.`createdAt` AS `createdAt`,`SavedItemLabel`.`labelDescription` AS `labelDescription`,`SavedItemLabel`.`serverSyncStatus` AS `serverSyncStatus`,_junction.`savedItemId` FROM `SavedItemAndSavedItemLabelCrossRef` AS _junction INNER JOIN `SavedItemLabel` ON (_junction.`savedItemLabelId` = `SavedItemLabel`.`savedItemLabelId`) WHERE _junction.`savedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and nothing else; the keys are bound in the key set's iteration order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // No cursor copy is asked for because this cursor is read once, front to back.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.savedItemId
      final int _itemKeyIndex = 6;
      // Fixed positions follow the aliased SELECT list: label id, name, color, createdAt,
      // description, sync status, and then at 6 the junction's savedItemId.
      final int _cursorIndexOfSavedItemLabelId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfColor = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfLabelDescription = 4;
      final int _cursorIndexOfServerSyncStatus = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The key at position 6 tells which item's list receives this label.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<SavedItemLabel> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key is not in the map are skipped; since the query only asks for keys in the
        // map, this guards only against a key that was not found.
        if (_tmpRelation != null) {
          final SavedItemLabel _item_1;
          final String _tmpSavedItemLabelId;
          _tmpSavedItemLabelId = _cursor.getString(_cursorIndexOfSavedItemLabelId);
          final String _tmpName;
          // Name and color are read without null checks, while createdAt and the description are
          // optional.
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
          _item_1 = new SavedItemLabel(_tmpSavedItemLabelId,_tmpName,_tmpColor,_tmpCreatedAt,_tmpLabelDescription,_tmpServerSyncStatus);
          // Labels are appended in cursor order; a label linked twice to the same item in the
          // junction table appears twice in that item's list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in the map with the highlights linked to its savedItemId through the highlight
   * junction table, in the same way as the label helper.
   */
  private void __fetchRelationshipHighlightAsappOmnivoreOmnivoreCoreDatabaseEntitiesHighlight(
      @NonNull final ArrayMap<String, ArrayList<Highlight>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Early return for an empty map, matching the label helper.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same batching into groups of at most 999 keys as for labels.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipHighlightAsappOmnivoreOmnivoreCoreDatabaseEntitiesHighlight(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Sixteen highlight columns are followed by the junction's savedItemId, which therefore sits
    // at position 16.
    _stringBuilder.append("SELECT `Highlight`.`highlightId` AS `highlightId`,`Highlight`.`type` AS `type`,`Highlight`.`annotation` AS `annotation`,`Highlight`.`createdAt` AS `createdAt`,`Highlight`.`createdByMe` AS `createdByMe`,`Highlight`.`markedForDeletion` AS `markedForDeletion`,`Highlight`.`patch` AS `patch`,`Highlight`.`prefix` AS `prefix`,`Highlight`.`quote` AS `quote`,`Highlight`.`serverSyncStatus` AS `serverSyncStatus`,`Highlight`.`shortId` AS `shortId`,`Highlight`.`suffix` AS `suffix`,`Highlight`.`updatedAt` AS `updatedAt`,`Highlight`.`color` AS `color`,`Highlight`.`highlightPositionPercent` AS `highlightPositionPercent`,`Highlight`.`highlightPositionAnchorIndex` AS `highlightPositionAnchorIndex`,_junction.`savedItemId` FROM `SavedItemAndHighlightCrossRef` AS _junction INNER JOIN `Highlight` ON (_junction.`highlightId` = `Highlight`.`highlightId`) WHERE _junction.`savedItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.savedItemId
      final int _itemKeyIndex = 16;
      // These positions 0 to 15 follow the aliased SELECT list order and must change with it.
      final int _cursorIndexOfHighlightId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfAnnotation = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfCreatedByMe = 4;
      final int _cursorIndexOfMarkedForDeletion = 5;
      final int _cursorIndexOfPatch = 6;
      final int _cursorIndexOfPrefix = 7;
      final int _cursorIndexOfQuote = 8;
      final int _cursorIndexOfServerSyncStatus = 9;
      final int _cursorIndexOfShortId = 10;
      final int _cursorIndexOfSuffix = 11;
      final int _cursorIndexOfUpdatedAt = 12;
      final int _cursorIndexOfColor = 13;
      final int _cursorIndexOfHighlightPositionPercent = 14;
      final int _cursorIndexOfHighlightPositionAnchorIndex = 15;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The key at position 16 picks the list for this highlight.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Highlight> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Highlight _item_1;
          final String _tmpHighlightId;
          _tmpHighlightId = _cursor.getString(_cursorIndexOfHighlightId);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpAnnotation;
          if (_cursor.isNull(_cursorIndexOfAnnotation)) {
            _tmpAnnotation = null;
          } else {
            _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
          }
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final boolean _tmpCreatedByMe;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCreatedByMe);
          // Both flags were stored as 1/0, so any nonzero value reads as true.
          _tmpCreatedByMe = _tmp != 0;
          final boolean _tmpMarkedForDeletion;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfMarkedForDeletion);
          _tmpMarkedForDeletion = _tmp_1 != 0;
          final String _tmpPatch;
          if (_cursor.isNull(_cursorIndexOfPatch)) {
            _tmpPatch = null;
          } else {
            _tmpPatch = _cursor.getString(_cursorIndexOfPatch);
          }
          final String _tmpPrefix;
          if (_cursor.isNull(_cursorIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
          }
          final String _tmpQuote;
          if (_cursor.isNull(_cursorIndexOfQuote)) {
            _tmpQuote = null;
          } else {
            _tmpQuote = _cursor.getString(_cursorIndexOfQuote);
          }
          final int _tmpServerSyncStatus;
          _tmpServerSyncStatus = _cursor.getInt(_cursorIndexOfServerSyncStatus);
          final String _tmpShortId;
          // shortId is read with no null check, unlike most text fields of a highlight.
          _tmpShortId = _cursor.getString(_cursorIndexOfShortId);
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
          }
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final Double _tmpHighlightPositionPercent;
          if (_cursor.isNull(_cursorIndexOfHighlightPositionPercent)) {
            _tmpHighlightPositionPercent = null;
          } else {
            // The position fields are boxed and checked for NULL first, so a highlight without a
            // stored position keeps null instead of 0.
            _tmpHighlightPositionPercent = _cursor.getDouble(_cursorIndexOfHighlightPositionPercent);
          }
          final Integer _tmpHighlightPositionAnchorIndex;
          if (_cursor.isNull(_cursorIndexOfHighlightPositionAnchorIndex)) {
            _tmpHighlightPositionAnchorIndex = null;
          } else {
            _tmpHighlightPositionAnchorIndex = _cursor.getInt(_cursorIndexOfHighlightPositionAnchorIndex);
          }
          // Arguments follow the Highlight constructor order, the same order as the SELECT list.
          _item_1 = new Highlight(_tmpHighlightId,_tmpType,_tmpAnnotation,_tmpCreatedAt,_tmpCreatedByMe,_tmpMarkedForDeletion,_tmpPatch,_tmpPrefix,_tmpQuote,_tmpServerSyncStatus,_tmpShortId,_tmpSuffix,_tmpUpdatedAt,_tmpColor,_tmpHighlightPositionPercent,_tmpHighlightPositionAnchorIndex);
          // Highlights are appended in cursor order, so a list's order follows whatever order
          // SQLite returns; no ORDER BY is applied.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if building a highlight throws.
      _cursor.close();
    }
  }
}
