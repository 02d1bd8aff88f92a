/*
 * Room data access for the MessageDB table: insert returning the new row id, update, delete by id,
 * a live list of all rows, and a one-shot lookup by id. Writes are Callables passed to
 * CoroutinesRoom.execute and wrapped in begin, setTransactionSuccessful and end, so failures roll
 * back. The adapters are built once in the constructor and reused. getAll returns LiveData that
 * re-queries whenever MESSAGEDB changes. get suspends, runs a single parameterised query and
 * releases its statement as soon as that query is done.
 */
package com.bridarix.directchat.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bridarix.directchat.data.entity.MessageDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MessageDAO_Impl implements MessageDAO {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<MessageDB> __deletionAdapterOfMessageDB;
    private final EntityInsertionAdapter<MessageDB> __insertionAdapterOfMessageDB;
    /**
     * Shares the EntityDeletionOrUpdateAdapter type with the delete adapter, but binds all columns
     * plus the id for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<MessageDB> __updateAdapterOfMessageDB;

    public MessageDAO_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfMessageDB = new EntityInsertionAdapter<MessageDB>(database) {

            public String createQuery() {
                // nullif(?, 0) makes an id of 0 insert as NULL, so SQLite can choose the key for
                // an integer primary key. A nonzero id that already exists aborts with OR ABORT.
                return "INSERT OR ABORT INTO `MessageDB` (`id`,`title`,`content`) VALUES (nullif(?, 0),?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, MessageDB value) {
                // Parameter 1 is id, matching its first place in the column list; title and
                // content follow as 2 and 3 and are bound as NULL when absent.
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContent());
                }
            }
        };
        this.__deletionAdapterOfMessageDB = new EntityDeletionOrUpdateAdapter<MessageDB>(database) {

            public String createQuery() {
                // Matches only on id; the title and content of the passed object are not compared.
                return "DELETE FROM `MessageDB` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, MessageDB value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfMessageDB = new EntityDeletionOrUpdateAdapter<MessageDB>(database) {

            public String createQuery() {
                // The id value fills both SET id = ? and WHERE id = ?, so the key is rewritten to
                // itself and only title and content actually change.
                return "UPDATE OR ABORT `MessageDB` SET `id` = ?,`title` = ?,`content` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, MessageDB value) {
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContent());
                }
                // Parameter 4 feeds the WHERE clause; if no row has this id, the update changes
                // nothing and returns 0.
                stmt.bindLong(4, value.getId());
            }
        };
    }

    /**
     * Suspending insert whose result is the rowid SQLite assigned, for example the generated key
     * when the passed id was 0.
     */
    public Object insert(final MessageDB messageDB, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {

            public Long call() throws Exception {
                MessageDAO_Impl.this.__db.beginTransaction();
                try {
                    // insertAndReturnId yields the new rowid. If the insert fails, the exception
                    // propagates and the finally block rolls back.
                    long insertResult = MessageDAO_Impl.this.__insertionAdapterOfMessageDB.insertAndReturnId(messageDB);
                    MessageDAO_Impl.this.__db.setTransactionSuccessful();
                    return insertResult;
                } finally {
                    MessageDAO_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    public Object delete(final MessageDB messageDB, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            public Unit call() throws Exception {
                MessageDAO_Impl.this.__db.beginTransaction();
                try {
                    // The deleted-row count from handle is dropped, so callers cannot tell whether
                    // a row existed.
                    MessageDAO_Impl.this.__deletionAdapterOfMessageDB.handle(messageDB);
                    MessageDAO_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessageDAO_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The result is the number of rows whose id matched, and 0 when none did.
     */
    public Object update(final MessageDB messageDB, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {

            public Integer call() throws Exception {
                MessageDAO_Impl.this.__db.beginTransaction();
                try {
                    // handle runs the bound UPDATE and returns its affected-row count; the change
                    // is committed only when setTransactionSuccessful is reached.
                    int _updatedRows = MessageDAO_Impl.this.__updateAdapterOfMessageDB.handle(messageDB);
                    MessageDAO_Impl.this.__db.setTransactionSuccessful();
                    return _updatedRows;
                } finally {
                    MessageDAO_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    public LiveData<List<MessageDB>> getAll() {
        // No LIMIT: every stored message is loaded on each re-run. The query object is built once
        // and kept for the life of the LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MESSAGEDB", 0);
        // Re-run whenever the invalidation tracker sees a write to the named table while the
        // LiveData is active; false means no transaction is opened for the read.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"MESSAGEDB"}, false, new Callable<List<MessageDB>>() {

            @Override // java.util.concurrent.Callable
            public List<MessageDB> call() throws Exception {
                Cursor _cursor = DBUtil.query(MessageDAO_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    // Preallocated to the row count, so the list does not grow while it fills.
                    List<MessageDB> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Constructor order is id, title, content; NULL text columns become null
                        // strings.
                        MessageDB _item = new MessageDB(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle), _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The reused query is released when the Callable is collected rather than after each
            // run, since each invalidation runs it again.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    public Object get(final int id, Continuation<? super MessageDB> continuation) {
        // A fresh query with one bind slot is acquired for each call and bound before execution,
        // so separate calls never share parameter values.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MESSAGEDB WHERE id = ?", 1);
        _statement.bindLong(1, id);
        // false runs the read without a transaction; the cancellation signal lets a cancelled
        // coroutine interrupt the running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<MessageDB>() {

            public MessageDB call() throws Exception {
                MessageDB _result;
                Cursor _cursor = DBUtil.query(MessageDAO_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    // Only the first row is read; when no row has the id, the result is null
                    // rather than an exception.
                    if (_cursor.moveToFirst()) {
                        _result = new MessageDB(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle), _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released in finally after the cursor closes, because this query serves only
                    // this one call, unlike the LiveData query kept until finalize.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Empty list: the entity has only int and String columns, so no type converters are
     * registered.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
