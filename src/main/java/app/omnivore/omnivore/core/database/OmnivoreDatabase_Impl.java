/*
 * Defines the SQLite schema for the app's local store of saved items, labels, highlights, pending
 * highlight changes and the viewer profile, and hands out the data-access objects that read and
 * write it. Opening goes through createOpenHelper. The helper it builds creates or drops the seven
 * tables, turns on foreign-key enforcement on every open, and checks each table's actual shape
 * against the expected one before use. The invalidation tracker watches the same seven tables so
 * observers learn of writes, and clearAllTables empties them in one transaction. Each DAO is
 * created lazily on first request and then shared for the life of this database object.
 */
package app.omnivore.omnivore.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.omnivore.omnivore.core.database.dao.HighlightChangesDao;
import app.omnivore.omnivore.core.database.dao.HighlightChangesDao_Impl;
import app.omnivore.omnivore.core.database.dao.HighlightDao;
import app.omnivore.omnivore.core.database.dao.HighlightDao_Impl;
import app.omnivore.omnivore.core.database.dao.SavedItemAndSavedItemLabelCrossRefDao;
import app.omnivore.omnivore.core.database.dao.SavedItemAndSavedItemLabelCrossRefDao_Impl;
import app.omnivore.omnivore.core.database.dao.SavedItemDao;
import app.omnivore.omnivore.core.database.dao.SavedItemDao_Impl;
import app.omnivore.omnivore.core.database.dao.SavedItemLabelDao;
import app.omnivore.omnivore.core.database.dao.SavedItemLabelDao_Impl;
import app.omnivore.omnivore.core.database.dao.SavedItemWithLabelsAndHighlightsDao;
import app.omnivore.omnivore.core.database.dao.SavedItemWithLabelsAndHighlightsDao_Impl;
import app.omnivore.omnivore.core.database.entities.SavedItemAndHighlightCrossRefDao;
import app.omnivore.omnivore.core.database.entities.SavedItemAndHighlightCrossRefDao_Impl;
import app.omnivore.omnivore.core.database.entities.ViewerDao;
import app.omnivore.omnivore.core.database.entities.ViewerDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. The seven table names appear separately in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so a table added
 * to or renamed in one list must be changed in all of them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OmnivoreDatabase_Impl extends OmnivoreDatabase {
  // Cached DAO instance, null until viewerDao() first runs. It is volatile, like the seven fields
  // below, so the unlocked null check in its getter only ever sees a fully constructed object once
  // another thread has published it.
  private volatile ViewerDao _viewerDao;

  private volatile SavedItemDao _savedItemDao;

  private volatile HighlightDao _highlightDao;

  private volatile HighlightChangesDao _highlightChangesDao;

  private volatile SavedItemLabelDao _savedItemLabelDao;

  private volatile SavedItemWithLabelsAndHighlightsDao _savedItemWithLabelsAndHighlightsDao;

  private volatile SavedItemAndSavedItemLabelCrossRefDao _savedItemAndSavedItemLabelCrossRefDao;

  private volatile SavedItemAndHighlightCrossRefDao _savedItemAndHighlightCrossRefDao;

  // Builds the open helper the base class uses for its connection. Nothing is opened here: the
  // file is opened, then created or migrated, only when a readable or writable database is first
  // requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries schema version 28 and supplies the create, drop, open and validate
    // steps. The two strings passed after it are identity values that RoomOpenHelper compares with
    // the one stored in room_master_table to decide whether the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(28) {
      // Runs on a brand-new file before onCreate, and again after dropAllTables when the schema is
      // rebuilt. Every statement uses IF NOT EXISTS, so running it over existing tables leaves
      // them and their rows in place.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Keyed by userID. Name and username are required, while profileImageURL and intercomHash
        // may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Viewer` (`userID` TEXT NOT NULL, `name` TEXT NOT NULL, `username` TEXT NOT NULL, `profileImageURL` TEXT, `intercomHash` TEXT, PRIMARY KEY(`userID`))");
        // Keyed by savedItemId. readingProgress (REAL), readingProgressAnchor (INTEGER),
        // isArchived and serverSyncStatus are NOT NULL, so every insert must supply them. pdfData
        // is the only BLOB column in the schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SavedItem` (`savedItemId` TEXT NOT NULL, `title` TEXT NOT NULL, `folder` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `savedAt` TEXT NOT NULL, `readAt` TEXT, `updatedAt` TEXT, `readingProgress` REAL NOT NULL, `readingProgressAnchor` INTEGER NOT NULL, `imageURLString` TEXT, `pageURLString` TEXT NOT NULL, `descriptionText` TEXT, `publisherURLString` TEXT, `siteName` TEXT, `author` TEXT, `publishDate` TEXT, `slug` TEXT NOT NULL, `isArchived` INTEGER NOT NULL, `contentReader` TEXT, `createdId` TEXT, `language` TEXT, `listenPositionIndex` INTEGER, `listenPositionOffset` REAL, `listenPositionTime` REAL, `localPDF` TEXT, `onDeviceImageURLString` TEXT, `originalHtml` TEXT, `pdfData` BLOB, `serverSyncStatus` INTEGER NOT NULL, `tempPDFURL` TEXT, `wordsCount` INTEGER, `localPDFPath` TEXT, PRIMARY KEY(`savedItemId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SavedItemLabel` (`savedItemLabelId` TEXT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, `createdAt` TEXT, `labelDescription` TEXT, `serverSyncStatus` INTEGER NOT NULL, PRIMARY KEY(`savedItemLabelId`))");
        // Highlight rows hold no item id themselves. The link to a saved item lives only in
        // SavedItemAndHighlightCrossRef.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Highlight` (`highlightId` TEXT NOT NULL, `type` TEXT NOT NULL, `annotation` TEXT, `createdAt` TEXT, `createdByMe` INTEGER NOT NULL, `markedForDeletion` INTEGER NOT NULL, `patch` TEXT, `prefix` TEXT, `quote` TEXT, `serverSyncStatus` INTEGER NOT NULL, `shortId` TEXT NOT NULL, `suffix` TEXT, `updatedAt` TEXT, `color` TEXT, `highlightPositionPercent` REAL, `highlightPositionAnchorIndex` INTEGER, PRIMARY KEY(`highlightId`))");
        // Mirrors Highlight's columns and adds savedItemId, html and overlappingIDs. It declares
        // no foreign key, so deleting a SavedItem leaves its HighlightChange rows in place.
        // highlightId alone is the primary key, so there is at most one row per highlight.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HighlightChange` (`highlightId` TEXT NOT NULL, `savedItemId` TEXT NOT NULL, `type` TEXT NOT NULL, `annotation` TEXT, `createdAt` TEXT, `createdByMe` INTEGER NOT NULL, `markedForDeletion` INTEGER NOT NULL, `patch` TEXT, `prefix` TEXT, `quote` TEXT, `serverSyncStatus` INTEGER NOT NULL, `html` TEXT, `shortId` TEXT NOT NULL, `suffix` TEXT, `updatedAt` TEXT, `color` TEXT, `highlightPositionPercent` REAL, `highlightPositionAnchorIndex` INTEGER, `overlappingIDs` TEXT, PRIMARY KEY(`highlightId`))");
        // Many-to-many link between items and labels. The composite key stops the same pair from
        // being stored twice. Deleting a SavedItem cascades and removes its links. The label side
        // is NO ACTION, so with foreign keys on, deleting a SavedItemLabel that still has links
        // fails unless the links go first or checks are deferred.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SavedItemAndSavedItemLabelCrossRef` (`savedItemLabelId` TEXT NOT NULL, `savedItemId` TEXT NOT NULL, PRIMARY KEY(`savedItemLabelId`, `savedItemId`), FOREIGN KEY(`savedItemId`) REFERENCES `SavedItem`(`savedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`savedItemLabelId`) REFERENCES `SavedItemLabel`(`savedItemLabelId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Many-to-many link between items and highlights. Both references cascade, so deleting
        // either a SavedItem or a Highlight removes the matching link rows. Deleting a SavedItem
        // does not remove the Highlight rows themselves.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SavedItemAndHighlightCrossRef` (`highlightId` TEXT NOT NULL, `savedItemId` TEXT NOT NULL, PRIMARY KEY(`highlightId`, `savedItemId`), FOREIGN KEY(`highlightId`) REFERENCES `Highlight`(`highlightId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`savedItemId`) REFERENCES `SavedItem`(`savedItemId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Bookkeeping table read by RoomOpenHelper on open. It is not listed in dropAllTables, the
        // tracker or clearAllTables, so it survives all of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id combined with INSERT OR REPLACE keeps exactly one row, overwritten on each
        // call. The stored string must equal the first identity string passed to RoomOpenHelper,
        // or the next open treats the file as a different schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e40548f1faf4b3d1769f1b21c524b0ab')");
      }

      // Used when the schema is rebuilt instead of migrated. The seven tables are dropped, then
      // registered callbacks are told, and createAllTables recreates the tables empty afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Viewer`");
        db.execSQL("DROP TABLE IF EXISTS `SavedItem`");
        db.execSQL("DROP TABLE IF EXISTS `SavedItemLabel`");
        db.execSQL("DROP TABLE IF EXISTS `Highlight`");
        db.execSQL("DROP TABLE IF EXISTS `HighlightChange`");
        db.execSQL("DROP TABLE IF EXISTS `SavedItemAndSavedItemLabelCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `SavedItemAndHighlightCrossRef`");
        // mCallbacks holds the callbacks registered with the database and is null when none were,
        // hence the check before each loop. The same guard appears in onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called only after createAllTables has built a new file, so callbacks can seed initial
      // rows. It is not called when an existing file is opened.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration and after validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the connection in the base class first, so the tracker setup and the callbacks
        // below can already use the database.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection, so observers of the tables named in
        // createInvalidationTracker are notified when rows change.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before migration steps and removes full-text-search sync triggers. The schema here
      // declares no full-text tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is restored after migration; this schema declares no triggers or views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the seven tables in order and returns a failure naming the first one whose columns
      // or foreign keys differ from what is expected. RoomOpenHelper then refuses to open the
      // database with that message. A pass requires all seven to match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected columns for Viewer; the map's initial capacity equals the column count. Each
        // Column takes the name, the type affinity, whether it is NOT NULL, its position in the
        // primary key (0 when not part of it), and no default value.
        final HashMap<String, TableInfo.Column> _columnsViewer = new HashMap<String, TableInfo.Column>(5);
        // Position 1 with no other non-zero position makes userID the sole key column, matching
        // PRIMARY KEY(`userID`).
        _columnsViewer.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewer.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewer.put("profileImageURL", new TableInfo.Column("profileImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewer.put("intercomHash", new TableInfo.Column("intercomHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewer = new TableInfo("Viewer", _columnsViewer, _foreignKeysViewer, _indicesViewer);
        // Reads the table's actual columns, foreign keys and indices from the open file. A missing
        // table reads back with no columns, which never equals the expected info.
        final TableInfo _existingViewer = TableInfo.read(db, "Viewer");
        // Equality compares the table name, each column's type, nullability and key position, and
        // the foreign-key set, so any drift from the CREATE statement stops validation here.
        if (!_infoViewer.equals(_existingViewer)) {
          // The message shows expected and found side by side, which makes it easy to see which
          // column differs.
          return new RoomOpenHelper.ValidationResult(false, "Viewer(app.omnivore.omnivore.core.database.entities.Viewer).\n"
                  + " Expected:\n" + _infoViewer + "\n"
                  + " Found:\n" + _existingViewer);
        }
        // SavedItem expects 32 columns. Each NOT NULL flag here must match the CREATE statement,
        // for example true for readingProgress and false for listenPositionOffset.
        final HashMap<String, TableInfo.Column> _columnsSavedItem = new HashMap<String, TableInfo.Column>(32);
        _columnsSavedItem.put("savedItemId", new TableInfo.Column("savedItemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("folder", new TableInfo.Column("folder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("savedAt", new TableInfo.Column("savedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("readAt", new TableInfo.Column("readAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("readingProgress", new TableInfo.Column("readingProgress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("readingProgressAnchor", new TableInfo.Column("readingProgressAnchor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("imageURLString", new TableInfo.Column("imageURLString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("pageURLString", new TableInfo.Column("pageURLString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("descriptionText", new TableInfo.Column("descriptionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("publisherURLString", new TableInfo.Column("publisherURLString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("siteName", new TableInfo.Column("siteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("publishDate", new TableInfo.Column("publishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("contentReader", new TableInfo.Column("contentReader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("createdId", new TableInfo.Column("createdId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("listenPositionIndex", new TableInfo.Column("listenPositionIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("listenPositionOffset", new TableInfo.Column("listenPositionOffset", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("listenPositionTime", new TableInfo.Column("listenPositionTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("localPDF", new TableInfo.Column("localPDF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("onDeviceImageURLString", new TableInfo.Column("onDeviceImageURLString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("originalHtml", new TableInfo.Column("originalHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("pdfData", new TableInfo.Column("pdfData", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("serverSyncStatus", new TableInfo.Column("serverSyncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("tempPDFURL", new TableInfo.Column("tempPDFURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("wordsCount", new TableInfo.Column("wordsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItem.put("localPDFPath", new TableInfo.Column("localPDFPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedItem = new TableInfo("SavedItem", _columnsSavedItem, _foreignKeysSavedItem, _indicesSavedItem);
        final TableInfo _existingSavedItem = TableInfo.read(db, "SavedItem");
        // Example: if a file's SavedItem table lacks localPDFPath, it reads back 31 columns and
        // the maps differ. Validation stops here with Viewer already passed, and the remaining
        // five tables are never checked.
        if (!_infoSavedItem.equals(_existingSavedItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedItem(app.omnivore.omnivore.core.database.entities.SavedItem).\n"
                  + " Expected:\n" + _infoSavedItem + "\n"
                  + " Found:\n" + _existingSavedItem);
        }
        final HashMap<String, TableInfo.Column> _columnsSavedItemLabel = new HashMap<String, TableInfo.Column>(6);
        _columnsSavedItemLabel.put("savedItemLabelId", new TableInfo.Column("savedItemLabelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItemLabel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItemLabel.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItemLabel.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItemLabel.put("labelDescription", new TableInfo.Column("labelDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItemLabel.put("serverSyncStatus", new TableInfo.Column("serverSyncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedItemLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedItemLabel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedItemLabel = new TableInfo("SavedItemLabel", _columnsSavedItemLabel, _foreignKeysSavedItemLabel, _indicesSavedItemLabel);
        final TableInfo _existingSavedItemLabel = TableInfo.read(db, "SavedItemLabel");
        if (!_infoSavedItemLabel.equals(_existingSavedItemLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedItemLabel(app.omnivore.omnivore.core.database.entities.SavedItemLabel).\n"
                  + " Expected:\n" + _infoSavedItemLabel + "\n"
                  + " Found:\n" + _existingSavedItemLabel);
        }
        // Highlight expects 16 columns and, like the tables above, no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsHighlight = new HashMap<String, TableInfo.Column>(16);
        _columnsHighlight.put("highlightId", new TableInfo.Column("highlightId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("annotation", new TableInfo.Column("annotation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("createdByMe", new TableInfo.Column("createdByMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("markedForDeletion", new TableInfo.Column("markedForDeletion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("patch", new TableInfo.Column("patch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("quote", new TableInfo.Column("quote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("serverSyncStatus", new TableInfo.Column("serverSyncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("shortId", new TableInfo.Column("shortId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("highlightPositionPercent", new TableInfo.Column("highlightPositionPercent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("highlightPositionAnchorIndex", new TableInfo.Column("highlightPositionAnchorIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHighlight = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHighlight = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHighlight = new TableInfo("Highlight", _columnsHighlight, _foreignKeysHighlight, _indicesHighlight);
        final TableInfo _existingHighlight = TableInfo.read(db, "Highlight");
        if (!_infoHighlight.equals(_existingHighlight)) {
          return new RoomOpenHelper.ValidationResult(false, "Highlight(app.omnivore.omnivore.core.database.entities.Highlight).\n"
                  + " Expected:\n" + _infoHighlight + "\n"
                  + " Found:\n" + _existingHighlight);
        }
        // HighlightChange expects 19 columns. Its empty foreign-key set matches the CREATE
        // statement, which declares no reference for savedItemId.
        final HashMap<String, TableInfo.Column> _columnsHighlightChange = new HashMap<String, TableInfo.Column>(19);
        _columnsHighlightChange.put("highlightId", new TableInfo.Column("highlightId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("savedItemId", new TableInfo.Column("savedItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("annotation", new TableInfo.Column("annotation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("createdByMe", new TableInfo.Column("createdByMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("markedForDeletion", new TableInfo.Column("markedForDeletion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("patch", new TableInfo.Column("patch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("quote", new TableInfo.Column("quote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("serverSyncStatus", new TableInfo.Column("serverSyncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("shortId", new TableInfo.Column("shortId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("highlightPositionPercent", new TableInfo.Column("highlightPositionPercent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("highlightPositionAnchorIndex", new TableInfo.Column("highlightPositionAnchorIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightChange.put("overlappingIDs", new TableInfo.Column("overlappingIDs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHighlightChange = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHighlightChange = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHighlightChange = new TableInfo("HighlightChange", _columnsHighlightChange, _foreignKeysHighlightChange, _indicesHighlightChange);
        final TableInfo _existingHighlightChange = TableInfo.read(db, "HighlightChange");
        if (!_infoHighlightChange.equals(_existingHighlightChange)) {
          return new RoomOpenHelper.ValidationResult(false, "HighlightChange(app.omnivore.omnivore.core.database.entities.HighlightChange).\n"
                  + " Expected:\n" + _infoHighlightChange + "\n"
                  + " Found:\n" + _existingHighlightChange);
        }
        // The two cross-reference tables are the only ones with composite keys and foreign keys in
        // their expected shape.
        final HashMap<String, TableInfo.Column> _columnsSavedItemAndSavedItemLabelCrossRef = new HashMap<String, TableInfo.Column>(2);
        // Key positions 1 and 2 follow the order in PRIMARY KEY(`savedItemLabelId`,
        // `savedItemId`). Swapping them would no longer match a file built by createAllTables.
        _columnsSavedItemAndSavedItemLabelCrossRef.put("savedItemLabelId", new TableInfo.Column("savedItemLabelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItemAndSavedItemLabelCrossRef.put("savedItemId", new TableInfo.Column("savedItemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Foreign keys are held in a set, so the order in which they are added does not affect the
        // comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedItemAndSavedItemLabelCrossRef = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // then local and parent columns. This one must agree with the CASCADE on savedItemId in
        // the CREATE statement.
        _foreignKeysSavedItemAndSavedItemLabelCrossRef.add(new TableInfo.ForeignKey("SavedItem", "CASCADE", "NO ACTION", Arrays.asList("savedItemId"), Arrays.asList("savedItemId")));
        // The label side is NO ACTION on both delete and update, matching the CREATE statement.
        _foreignKeysSavedItemAndSavedItemLabelCrossRef.add(new TableInfo.ForeignKey("SavedItemLabel", "NO ACTION", "NO ACTION", Arrays.asList("savedItemLabelId"), Arrays.asList("savedItemLabelId")));
        final HashSet<TableInfo.Index> _indicesSavedItemAndSavedItemLabelCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedItemAndSavedItemLabelCrossRef = new TableInfo("SavedItemAndSavedItemLabelCrossRef", _columnsSavedItemAndSavedItemLabelCrossRef, _foreignKeysSavedItemAndSavedItemLabelCrossRef, _indicesSavedItemAndSavedItemLabelCrossRef);
        final TableInfo _existingSavedItemAndSavedItemLabelCrossRef = TableInfo.read(db, "SavedItemAndSavedItemLabelCrossRef");
        if (!_infoSavedItemAndSavedItemLabelCrossRef.equals(_existingSavedItemAndSavedItemLabelCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedItemAndSavedItemLabelCrossRef(app.omnivore.omnivore.core.database.entities.SavedItemAndSavedItemLabelCrossRef).\n"
                  + " Expected:\n" + _infoSavedItemAndSavedItemLabelCrossRef + "\n"
                  + " Found:\n" + _existingSavedItemAndSavedItemLabelCrossRef);
        }
        final HashMap<String, TableInfo.Column> _columnsSavedItemAndHighlightCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsSavedItemAndHighlightCrossRef.put("highlightId", new TableInfo.Column("highlightId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItemAndHighlightCrossRef.put("savedItemId", new TableInfo.Column("savedItemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedItemAndHighlightCrossRef = new HashSet<TableInfo.ForeignKey>(2);
        // Both references in this table cascade on delete, unlike the label side of the other link
        // table.
        _foreignKeysSavedItemAndHighlightCrossRef.add(new TableInfo.ForeignKey("Highlight", "CASCADE", "NO ACTION", Arrays.asList("highlightId"), Arrays.asList("highlightId")));
        _foreignKeysSavedItemAndHighlightCrossRef.add(new TableInfo.ForeignKey("SavedItem", "CASCADE", "NO ACTION", Arrays.asList("savedItemId"), Arrays.asList("savedItemId")));
        final HashSet<TableInfo.Index> _indicesSavedItemAndHighlightCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedItemAndHighlightCrossRef = new TableInfo("SavedItemAndHighlightCrossRef", _columnsSavedItemAndHighlightCrossRef, _foreignKeysSavedItemAndHighlightCrossRef, _indicesSavedItemAndHighlightCrossRef);
        final TableInfo _existingSavedItemAndHighlightCrossRef = TableInfo.read(db, "SavedItemAndHighlightCrossRef");
        if (!_infoSavedItemAndHighlightCrossRef.equals(_existingSavedItemAndHighlightCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedItemAndHighlightCrossRef(app.omnivore.omnivore.core.database.entities.SavedItemAndHighlightCrossRef).\n"
                  + " Expected:\n" + _infoSavedItemAndHighlightCrossRef + "\n"
                  + " Found:\n" + _existingSavedItemAndHighlightCrossRef);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e40548f1faf4b3d1769f1b21c524b0ab", "5adb331dd24f9b0245d7ff5921c31549");
    // The file name comes from the builder configuration; under SupportSQLite a null name gives an
    // in-memory database. The callback built above creates, migrates, validates and configures the
    // connection.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The configuration's factory picks the concrete SQLite implementation. The returned helper is
    // what the base class opens connections through.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tracks exactly the seven entity tables. There are no shadow tables and no views, so both maps
  // are empty. A table added to createAllTables must also be listed here, or observed queries over
  // it will not refresh when it changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Viewer","SavedItem","SavedItemLabel","Highlight","HighlightChange","SavedItemAndSavedItemLabelCrossRef","SavedItemAndHighlightCrossRef");
  }

  // Deletes every row of all seven tables in one transaction, then compacts the file. The table
  // definitions and room_master_table are kept.
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless main-thread queries were allowed, because the
    // deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `Viewer`");
      // With foreign keys on, deleting SavedItem rows cascades into both cross-reference tables.
      // Their DELETE statements below may therefore find few or no rows left.
      _db.execSQL("DELETE FROM `SavedItem`");
      _db.execSQL("DELETE FROM `SavedItemLabel`");
      _db.execSQL("DELETE FROM `Highlight`");
      _db.execSQL("DELETE FROM `HighlightChange`");
      _db.execSQL("DELETE FROM `SavedItemAndSavedItemLabelCrossRef`");
      _db.execSQL("DELETE FROM `SavedItemAndHighlightCrossRef`");
      // Without this mark, endTransaction rolls everything back, so an exception in any DELETE
      // leaves all seven tables unchanged.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally means a failure never leaves it open. The checkpoint and
      // VACUUM below run even after a rollback.
      super.endTransaction();
      // A full WAL checkpoint copies committed pages back into the main file so the VACUUM below
      // can shrink it. The returned cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this call is nested in a caller's
      // transaction, compaction is skipped, and the deletes take effect only at the outer commit.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so the base class
  // can check that every required converter has been supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ViewerDao.class, ViewerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedItemDao.class, SavedItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HighlightDao.class, HighlightDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HighlightChangesDao.class, HighlightChangesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedItemLabelDao.class, SavedItemLabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedItemWithLabelsAndHighlightsDao.class, SavedItemWithLabelsAndHighlightsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedItemAndSavedItemLabelCrossRefDao.class, SavedItemAndSavedItemLabelCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedItemAndHighlightCrossRefDao.class, SavedItemAndHighlightCrossRefDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration spec classes are required, so an empty set is returned.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a new, empty list on each call, so this class adds no automatic migrations whatever
  // specs are passed in.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Creates one DAO per database by double-checked locking. The first check skips the lock once
  // the field is set. The second check, inside the lock, stops two threads that both saw null from
  // building two instances. The seven getters below follow the same pattern.
  @Override
  public ViewerDao viewerDao() {
    if (_viewerDao != null) {
      return _viewerDao;
    } else {
      // Locks on the database object itself, which all eight getters share, so creating different
      // DAOs is serialized as well.
      synchronized(this) {
        if(_viewerDao == null) {
          // The DAO receives this database and runs its queries through it, sharing its
          // connection, transactions and invalidation tracker.
          _viewerDao = new ViewerDao_Impl(this);
        }
        return _viewerDao;
      }
    }
  }

  // Same lazy, locked creation for the SavedItem DAO; every caller gets the same instance.
  @Override
  public SavedItemDao savedItemDao() {
    if (_savedItemDao != null) {
      return _savedItemDao;
    } else {
      synchronized(this) {
        if(_savedItemDao == null) {
          _savedItemDao = new SavedItemDao_Impl(this);
        }
        return _savedItemDao;
      }
    }
  }

  // Same pattern for the Highlight DAO; the instance is built on the first call and reused
  // afterwards.
  @Override
  public HighlightDao highlightDao() {
    if (_highlightDao != null) {
      return _highlightDao;
    } else {
      synchronized(this) {
        if(_highlightDao == null) {
          _highlightDao = new HighlightDao_Impl(this);
        }
        return _highlightDao;
      }
    }
  }

  // Same pattern for the HighlightChange DAO.
  @Override
  public HighlightChangesDao highlightChangesDao() {
    if (_highlightChangesDao != null) {
      return _highlightChangesDao;
    } else {
      synchronized(this) {
        if(_highlightChangesDao == null) {
          _highlightChangesDao = new HighlightChangesDao_Impl(this);
        }
        return _highlightChangesDao;
      }
    }
  }

  // Same pattern for the SavedItemLabel DAO.
  @Override
  public SavedItemLabelDao savedItemLabelDao() {
    if (_savedItemLabelDao != null) {
      return _savedItemLabelDao;
    } else {
      synchronized(this) {
        if(_savedItemLabelDao == null) {
          _savedItemLabelDao = new SavedItemLabelDao_Impl(this);
        }
        return _savedItemLabelDao;
      }
    }
  }

  // Same pattern for the DAO that reads items together with their labels and highlights.
  @Override
  public SavedItemWithLabelsAndHighlightsDao savedItemWithLabelsAndHighlightsDao() {
    if (_savedItemWithLabelsAndHighlightsDao != null) {
      return _savedItemWithLabelsAndHighlightsDao;
    } else {
      synchronized(this) {
        if(_savedItemWithLabelsAndHighlightsDao == null) {
          _savedItemWithLabelsAndHighlightsDao = new SavedItemWithLabelsAndHighlightsDao_Impl(this);
        }
        return _savedItemWithLabelsAndHighlightsDao;
      }
    }
  }

  // Same pattern for the item-to-label link DAO.
  @Override
  public SavedItemAndSavedItemLabelCrossRefDao savedItemAndSavedItemLabelCrossRefDao() {
    if (_savedItemAndSavedItemLabelCrossRefDao != null) {
      return _savedItemAndSavedItemLabelCrossRefDao;
    } else {
      synchronized(this) {
        if(_savedItemAndSavedItemLabelCrossRefDao == null) {
          _savedItemAndSavedItemLabelCrossRefDao = new SavedItemAndSavedItemLabelCrossRefDao_Impl(this);
        }
        return _savedItemAndSavedItemLabelCrossRefDao;
      }
    }
  }

  // Same pattern for the item-to-highlight link DAO, the last of the eight getters sharing the
  // database lock.
  @Override
  public SavedItemAndHighlightCrossRefDao savedItemAndHighlightCrossRefDao() {
    if (_savedItemAndHighlightCrossRefDao != null) {
      return _savedItemAndHighlightCrossRefDao;
    } else {
      synchronized(this) {
        if(_savedItemAndHighlightCrossRefDao == null) {
          _savedItemAndHighlightCrossRefDao = new SavedItemAndHighlightCrossRefDao_Impl(this);
        }
        return _savedItemAndHighlightCrossRefDao;
      }
    }
  }
}
