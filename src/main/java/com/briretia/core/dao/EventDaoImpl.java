/*
 * Stores analytics events in the EventEntity table through Room. The constructor builds one
 * insertion adapter and one deletion adapter on the database. insertEvent and deleteEvents run
 * those adapters inside a write transaction, while getAllEvents runs a read query with a
 * cancellation signal. Each method hands a Callable to CoroutinesRoom.execute, which runs it off
 * the caller's thread and resumes the given Continuation. The event payload passes through one
 * shared Converters instance, as a string on write and back to an event on read.
 */
package com.briretia.core.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.briretia.core.dao.entity.EventEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import proto.EventOuterClass;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDaoImpl implements EventDao {
    // Every adapter, query and transaction below runs against this database.
    private final RoomDatabase database;

    // Built once and reused for every insert, so the insert statement is not rebuilt per call.
    private final EntityInsertionAdapter<EventEntity> insertionAdapter;

    // Turns an event into its stored string on insert and back on read. The insertion adapter and
    // getAllEvents share this one instance.
    private final Converters converters = new Converters();

    // Deletes by primary key only, so an entity's other fields have no bearing on which row goes.
    private final EntityDeletionOrUpdateAdapter<EventEntity> deletionAdapter;

    public EventDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<EventEntity>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so SQLite assigns a fresh id. For example, an
                // entity with id 0 gets the next row id. An entity with id 12, where 12 already
                // exists, is skipped by OR IGNORE instead of raising a constraint error.
                return "INSERT OR IGNORE INTO `EventEntity` (`id`,`event`,`appVersion`,`userId`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EventEntity entity) {
                // Bind positions follow the column list above: 1 id, 2 event, 3 appVersion, 4
                // userId.
                statement.bindLong(1, entity.getId());
                // A null converter result is stored as SQL NULL.
                final String _tmp = converters.encrypt(entity.getEvent());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                // Absent text values are bound as NULL, since bindString does not accept null.
                if (entity.getAppVersion() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAppVersion());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUserId());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<EventEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `EventEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EventEntity entity) {
                // Only the id is bound. An entity whose id has no row deletes nothing and adds 0
                // to the count.
                statement.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public Object insertEvent(final EventEntity event, final Continuation<? super Long> arg1) {
        // The true flag makes Room run this on its transaction executor.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                // The transaction is marked successful only when the insert does not throw, and it ends on every path.
                database.beginTransaction();
                try {
                    // Returns the new row id, or -1 when OR IGNORE skipped the row because its id
                    // already existed.
                    final long _result = insertionAdapter.insertAndReturnId(event);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object deleteEvents(final List<EventEntity> events, final Continuation<? super Integer> arg1) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // The whole batch shares one transaction. If any deletion throws, the transaction
                // is not marked successful and none of the rows go.
                database.beginTransaction();
                try {
                    // Returns the total rows deleted across the list. For example, three entities
                    // of which one is already gone yield 2, and an empty list yields 0.
                    final int _total = deletionAdapter.handleMultiple(events);
                    database.setTransactionSuccessful();
                    return _total;
                } finally {
                    database.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object getAllEvents(final Continuation<? super List<EventEntity>> arg1) {
        // Reads at most the 1000 newest events, newest first by id.
        final String _sql = "SELECT * FROM EventEntity ORDER BY id DESC LIMIT 1000";
        // Taken from Room's shared statement pool with no bind arguments, so it must be released
        // after use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means a plain read that runs outside a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<EventEntity>>() {
            @Override
            public List<EventEntity> call() {
                // The query runs with no cursor copy and no cancellation signal of its own.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up once, before the loop. A missing column
                    // throws here, before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    // Sized from the row count, which the LIMIT caps at 1000.
                    final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EventEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final EventOuterClass.Event _tmpEvent;
                        final String _tmp;
                        // A NULL event column reaches the converter as null, and the converter's
                        // result for null becomes the entity's event.
                        if (_cursor.isNull(_cursorIndexOfEvent)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfEvent);
                        }
                        _tmpEvent = converters.decrypt(_tmp);
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        // Rows keep the query order, so the list starts with the highest id.
                        _item = new EventEntity(_tmpId,_tmpEvent,_tmpAppVersion,_tmpUserId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released even when a row conversion throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    // Empty: Room supplies no type converter classes to this DAO, which uses its own Converters
    // instance instead.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
