/*
 * Supplies Room with the open helper, the change tracker and the two DAOs for AppDatabase. When
 * the file is first made, createAllTables builds both tables and stores the schema hash. On every
 * open, Room checks that hash, then onValidateSchema compares each table with the expected
 * columns, and only then does onOpen keep the handle and start the tracker. clearAllTables is the
 * one bulk delete, and it must run off the main thread.
 */
package com.bridarix.directchat.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bridarix.directchat.data.dao.ChatDAO;
import com.bridarix.directchat.data.dao.ChatDAO_Impl;
import com.bridarix.directchat.data.dao.MessageDAO;
import com.bridarix.directchat.data.dao.MessageDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Room's implementation of AppDatabase, written in the form its annotation processor gives: the
 * open helper creates and checks both tables, and each DAO is made once, on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO built under the lock in chatDAO or messageDAO is seen whole by
     * threads that read it without the lock.
     */
    private volatile ChatDAO _chatDAO;
    private volatile MessageDAO _messageDAO;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The delegate's version 1 must match the @Database version. Both hash arguments must
        // equal the one written into room_master_table, or Room refuses to open the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // The columns follow the entities; an id of 0 from the DAO inserts is turned into
                // NULL, which lets AUTOINCREMENT pick the next id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChatDB` (`timestamp` INTEGER NOT NULL, `number` TEXT, `formattedNumber` TEXT, `numberWithoutCode` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // IF NOT EXISTS makes a second run over an existing table do nothing instead of
                // failing.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MessageDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content` TEXT)");
                // INSERT OR REPLACE on the fixed key keeps a single hash row, however often this
                // runs.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c414aa6118ce7a2a2c6f478ad79079e')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ChatDB`");
                db.execSQL("DROP TABLE IF EXISTS `MessageDB`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The handle is stored before the tracker is set up, since the tracker sets itself
                // up on the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsChatDB = new HashMap<>(5);
                _columnsChatDB.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatDB.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatDB.put("formattedNumber", new TableInfo.Column("formattedNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatDB.put("numberWithoutCode", new TableInfo.Column("numberWithoutCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected for this table.
                final TableInfo _infoChatDB = new TableInfo("ChatDB", _columnsChatDB, new HashSet<>(0), new HashSet<>(0));
                final TableInfo _existingChatDB = TableInfo.read(db, "ChatDB");
                if (!_infoChatDB.equals(_existingChatDB)) {
                    return new RoomOpenHelper.ValidationResult(false, "ChatDB(com.bridarix.directchat.data.entity.ChatDB).\n Expected:\n" + _infoChatDB + "\n Found:\n" + _existingChatDB);
                }
                final HashMap<String, TableInfo.Column> _columnsMessageDB = new HashMap<>(3);
                _columnsMessageDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageDB.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageDB.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoMessageDB = new TableInfo("MessageDB", _columnsMessageDB, new HashSet<>(0), new HashSet<>(0));
                final TableInfo _existingMessageDB = TableInfo.read(db, "MessageDB");
                if (!_infoMessageDB.equals(_existingMessageDB)) {
                    return new RoomOpenHelper.ValidationResult(false, "MessageDB(com.bridarix.directchat.data.entity.MessageDB).\n Expected:\n" + _infoMessageDB + "\n Found:\n" + _existingMessageDB);
                }
                // The schema is valid only once both tables have matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5c414aa6118ce7a2a2c6f478ad79079e", "5c414aa6118ce7a2a2c6f478ad79079e");
        // The helper is built by the configured factory, under the configured file name, with the
        // Room callback above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * The empty maps mean there are no shadow tables and no views, so only the two named tables
     * are watched.
     */
    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both tables are tracked, so the LiveData of observeAll and getAll rerun after each write.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "ChatDB", "MessageDB");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed on the builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables end up empty or neither
            // does.
            super.beginTransaction();
            // DELETE keeps the AUTOINCREMENT counters, so ids after a clear continue from the
            // highest ever used.
            _db.execSQL("DELETE FROM `ChatDB`");
            _db.execSQL("DELETE FROM `MessageDB`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This sits in finally, so it runs even after a failed delete. The WAL is
            // checkpointed, then VACUUM shrinks the file, but only when no outer transaction is
            // open, since VACUUM cannot run inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter list that its implementation reports.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ChatDAO.class, ChatDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(MessageDAO.class, MessageDAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ChatDAO chatDAO() {
        // Takes the fast path without the lock once the DAO exists. The second check inside the
        // lock stops two threads that both saw null from each building a DAO.
        if (_chatDAO != null) {
            return _chatDAO;
        }
        synchronized (this) {
            if (_chatDAO == null) {
                _chatDAO = new ChatDAO_Impl(this);
            }
            return _chatDAO;
        }
    }

    @Override
    public MessageDAO messageDAO() {
        // Uses the same double-checked pattern as chatDAO.
        if (_messageDAO != null) {
            return _messageDAO;
        }
        synchronized (this) {
            if (_messageDAO == null) {
                _messageDAO = new MessageDAO_Impl(this);
            }
            return _messageDAO;
        }
    }
}
