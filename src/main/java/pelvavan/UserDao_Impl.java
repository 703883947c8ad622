/*
 * Reads and clears the single-table user store through Room. observeUser hands Room's invalidation
 * tracker a query that runs again whenever the UserEntity table changes, and maps the first row,
 * or null for an empty table, into a UserEntity. countUsers and deleteAll are suspend functions:
 * their Continuation lets CoroutinesRoom run the query off the caller and resume it with the
 * result. The three private helpers turn a nullable column into a nullable Java value, so a NULL
 * cell stays null instead of reading as a number, text or flag.
 */
package pelvavan;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.briretia.commonbiz.db.entity.UserEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The UserDao that Room writes for the UserEntity table: the stored user as live data, and the
 * number of stored users.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Every query and transaction in this DAO goes through this database, which is set once in the
   * constructor.
   */
  private final RoomDatabase __db;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public LiveData<UserEntity> observeUser() {
    // One statement serves the LiveData for its whole life and is used again on every run. It is
    // released only in finalize below, so call must not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserEntity LIMIT 1", 0);
    // The tracker watches the tables named in this array. Any write to UserEntity, deleteAll
    // included, makes active observers run call again, so they see the new row or null. The false
    // means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"UserEntity"}, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table gives observers null rather than an exception, for example right after
          // deleteAll.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Each column is looked up by name, so a column missing from the table makes
          // getColumnIndexOrThrow throw. The arguments must stay in the order of UserEntity's
          // constructor.
          return new UserEntity(
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")),
              text(_cursor, "cardStatus"),
              flag(_cursor, "canApply"),
              number(_cursor, "expireTime"),
              flag(_cursor, "isOverdue"),
              text(_cursor, "creditStatus"),
              text(_cursor, "currentUserInfoLevel"),
              text(_cursor, "id"),
              text(_cursor, "mobileNumber"),
              text(_cursor, "dateOfBirth"),
              text(_cursor, "email"),
              text(_cursor, "firstName"),
              text(_cursor, "icNumber"),
              text(_cursor, "lastName"),
              text(_cursor, "fullName"),
              text(_cursor, "userStatus"));
        } finally {
          // The cursor is closed after every run, but the statement is kept for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement goes back to Room's pool only when this Callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object countUsers(final Continuation<? super Integer> continuation) {
    // COUNT(*) returns exactly one row, so the 0 fallback in call only matters if the cursor has
    // no first row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM UserEntity", 0);
    // The cancellation signal lets a cancelled coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column 0 holds the count; for example, two stored users give 2.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          // Unlike observeUser, this statement serves a single call, so it is released as soon as
          // the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super kotlin.Unit> continuation) {
    // The true asks CoroutinesRoom to run the callable in a write transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // This write invalidates UserEntity, so observeUser's observers then receive null.
          __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM UserEntity");
          // If this mark is not set, endTransaction rolls the delete back, for example when
          // execSQL throws.
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The null check comes before the read, so a NULL text column reaches the entity as null.
   */
  private static String text(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * The check comes first so that a NULL expireTime stays null instead of turning into a number.
   */
  private static Long number(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  private static Boolean flag(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    // Any non-zero integer reads as true: 1 or 2 give true, 0 gives false, and NULL gives null.
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }
}
