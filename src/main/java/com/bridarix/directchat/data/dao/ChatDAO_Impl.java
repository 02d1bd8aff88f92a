/*
 * Room data access for the ChatDB table: insert, delete by id, delete all, and a live view of
 * stored rows. The constructor builds one reusable adapter or shared statement per write. Each
 * suspending write hands a Callable to CoroutinesRoom.execute, which runs it in a transaction
 * context and resumes the caller's continuation. Every write wraps its work in begin,
 * setTransactionSuccessful and end, so a thrown exception rolls the change back. Reads go through
 * the database's invalidation tracker, so the LiveData re-runs its query whenever the ChatDB table
 * changes while observed.
 */
package com.bridarix.directchat.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bridarix.directchat.data.entity.ChatDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChatDAO_Impl implements ChatDAO {
    /**
     * The database that every adapter and statement here is bound to; it also supplies
     * transactions and the invalidation tracker.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<ChatDB> __deletionAdapterOfChatDB;
    private final EntityInsertionAdapter<ChatDB> __insertionAdapterOfChatDB;
    /**
     * Compiled once and reused; each use must pair acquire() with release(), as deleteAll does.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ChatDAO_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfChatDB = new EntityInsertionAdapter<ChatDB>(database) {

            public String createQuery() {
                // Binding 0 for id becomes NULL through nullif, which lets SQLite assign the key
                // when id is an integer primary key. Any other id is inserted as given, and with
                // OR ABORT a duplicate key aborts the statement and throws.
                return "INSERT OR ABORT INTO `ChatDB` (`timestamp`,`number`,`formattedNumber`,`numberWithoutCode`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, ChatDB value) {
                // Parameter indexes follow the column list above: 1 timestamp, 2 number, 3
                // formattedNumber, 4 numberWithoutCode, 5 id.
                stmt.bindLong(1, value.getTimestamp());
                // Null strings go through bindNull instead of bindString; the same pattern repeats
                // for parameters 3 and 4.
                if (value.getNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNumber());
                }
                if (value.getFormattedNumber() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFormattedNumber());
                }
                if (value.getNumberWithoutCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNumberWithoutCode());
                }
                stmt.bindLong(5, value.getId());
            }
        };
        this.__deletionAdapterOfChatDB = new EntityDeletionOrUpdateAdapter<ChatDB>(database) {

            public String createQuery() {
                // Only the id picks the row to delete; the other fields of the passed ChatDB are
                // ignored, and an id with no matching row deletes nothing.
                return "DELETE FROM `ChatDB` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, ChatDB value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {

            public String createQuery() {
                // Unconditional delete of every row, with no parameters to bind.
                return "DELETE FROM ChatDB";
            }
        };
    }

    /**
     * Suspending insert. The Object return is Kotlin's compiled form of a suspend function: either
     * Unit or the suspension marker. The true flag asks Room to run the Callable in a transaction
     * context.
     */
    public Object insert(final ChatDB chatDB, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            public Unit call() throws Exception {
                ChatDAO_Impl.this.__db.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped, and
                    // endTransaction in finally rolls the insert back.
                    ChatDAO_Impl.this.__insertionAdapterOfChatDB.insert(chatDB);
                    ChatDAO_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ChatDAO_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    public Object delete(final ChatDB chatDB, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            public Unit call() throws Exception {
                ChatDAO_Impl.this.__db.beginTransaction();
                try {
                    // handle returns the count of deleted rows, which is discarded here; deleting
                    // a row that is not present is not an error.
                    ChatDAO_Impl.this.__deletionAdapterOfChatDB.handle(chatDB);
                    ChatDAO_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ChatDAO_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            public Unit call() throws Exception {
                // The statement is acquired before the transaction so the finally block can always
                // release it. Releasing it after endTransaction returns it for reuse by the next
                // call.
                SupportSQLiteStatement _stmt = ChatDAO_Impl.this.__preparedStmtOfDeleteAll.acquire();
                ChatDAO_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    ChatDAO_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ChatDAO_Impl.this.__db.endTransaction();
                    ChatDAO_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    public LiveData<List<ChatDB>> observeAll() {
        // At most 70 rows come back, and with no ORDER BY, which rows and in what order is
        // whatever SQLite yields. The query is built once here and reused on every re-run of the
        // LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CHATDB LIMIT 70", 0);
        // false runs the query outside a transaction. The Callable below runs again each time the
        // tracker reports a change to the named table while the LiveData is active.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"CHATDB"}, false, new Callable<List<ChatDB>>() {

            @Override // java.util.concurrent.Callable
            public List<ChatDB> call() throws Exception {
                Cursor _cursor = DBUtil.query(ChatDAO_Impl.this.__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run, so SELECT * works
                    // whatever the table's column order; a missing column throws.
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    int _cursorIndexOfFormattedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedNumber");
                    int _cursorIndexOfNumberWithoutCode = CursorUtil.getColumnIndexOrThrow(_cursor, "numberWithoutCode");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Sized to the row count, so adding rows never grows the list.
                    List<ChatDB> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Argument order is timestamp, number, formattedNumber, numberWithoutCode,
                        // id; NULL text columns become null strings.
                        ChatDB _item = new ChatDB(_cursor.getLong(_cursorIndexOfTimestamp), _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber), _cursor.isNull(_cursorIndexOfFormattedNumber) ? null : _cursor.getString(_cursorIndexOfFormattedNumber), _cursor.isNull(_cursorIndexOfNumberWithoutCode) ? null : _cursor.getString(_cursorIndexOfNumberWithoutCode), _cursor.getInt(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws.
                    _cursor.close();
                }
            }

            // The shared query is released only when this Callable is garbage-collected, because
            // the LiveData may run it many times.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Empty list: no type converters are registered for ChatDB's long, String and int columns.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
