/*
 * Implements CampaignDao on a Room database: the constructor builds one insert adapter and one
 * shared update statement, and each of the three methods hands its work to CoroutinesRoom.execute
 * as a Callable. Both writes run inside a transaction that is marked successful only after the
 * statement returns. The read binds its query before execute and copies every cursor row into a
 * new CampaignEntity. The update statement and the read query are acquired per call and released
 * in finally so they can be reused.
 */
package pelvavan;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.briretia.commonbiz.db.entity.CampaignEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CampaignDaoImpl implements CampaignDao {
  // The database that every method runs against and that the insert adapter and the update
  // statement are bound to in the constructor.
  private final RoomDatabase __db;

  // Binds a CampaignEntity to the 20 placeholders of an INSERT OR IGNORE statement; only
  // insertCampaign uses it.
  private final EntityInsertionAdapter<CampaignEntity> __insertAdapterOfCampaignEntity;

  // One reusable UPDATE statement that updateShowTime acquires per call and releases in finally so
  // later calls can take it again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateShowTime;

  public CampaignDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCampaignEntity = new EntityInsertionAdapter<CampaignEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a uniqueness constraint rather than replacing it. The
        // last value passes through nullif(?, 0), so an id of 0 is written as NULL, while an id of
        // 7 is written as 7.
        return "INSERT OR IGNORE INTO `CampaignEntity` (`userId`,`showTime`,`code`,`endTime`,`frequency`,`imagePath`,`imageUrl`,`name`,`startTime`,`targetUsers`,`triggerCode`,`buttonActionStatus`,`linkType`,`title`,`url`,`clickPath`,`clickUrl`,`unclickPath`,`unclickUrl`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CampaignEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        // Boxed Long fields are unboxed only after the null check, so a missing time is stored as
        // SQL NULL instead of throwing a NullPointerException.
        if (value.getShowTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getShowTime());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEndTime());
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFrequency());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImagePath());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStartTime());
        }
        if (value.getTargetUsers() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTargetUsers());
        }
        if (value.getTriggerCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTriggerCode());
        }
        if (value.getButtonActionStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getButtonActionStatus());
        }
        if (value.getLinkType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLinkType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUrl());
        }
        if (value.getClickPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getClickPath());
        }
        if (value.getClickUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getClickUrl());
        }
        if (value.getUnclickPath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUnclickPath());
        }
        if (value.getUnclickUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUnclickUrl());
        }
        // id gets no null check and is always bound as a number; a value of 0 becomes NULL through
        // the nullif in the query.
        stmt.bindLong(20, value.getId());
      }
    };
    // Filters on both userId and code, so only rows matching the pair get the new showTime; if
    // nothing matches, the update changes no rows and raises no error.
    this.__preparedStmtOfUpdateShowTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so campaignentity names the same
        // table as `CampaignEntity` in the insert.
        final String _query = "UPDATE campaignentity SET showTime = ? WHERE userId = ? AND code = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column here maps directly to a String, a Long or an int,
  // so no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  // Runs with inTransaction set to true, binds showTime, userId and code to placeholders 1, 2 and
  // 3 in the order they appear in the UPDATE text, and completes with Unit without reporting how
  // many rows changed.
  @Override
  public Object updateShowTime(final String userId, final String code, final long showTime,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the shared statement, or a fresh one when another caller holds it, so
        // the bindings below stay private to this call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShowTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, showTime);
        _argIndex = 2;
        // A null userId or code binds NULL, and because NULL = NULL is not true in SQL, such a
        // call updates no rows.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        if (code == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, code);
        }
        // Keep this order: execute first, then mark the transaction successful, with the transaction end and the statement release in finally so they run even if the
        // update throws.
        __db.beginTransaction();
        try {
          // The affected-row count returned here is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateShowTime.release(_stmt);
        }
      }
    }, continuation);
  }

  // Completes with the rowid that insertAndReturnId reports, or -1 when OR IGNORE skipped the row.
  // For example, an entity with id 0 yields the newly assigned rowid, while one that conflicts
  // with a unique constraint yields -1 and leaves the stored row unchanged.
  @Override
  public Object insertCampaign(final CampaignEntity campaignEntity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert follows the same order as the update: success is marked only after the insert
        // returns, and the transaction always ends in finally.
        __db.beginTransaction();
        try {
          long _result = __insertAdapterOfCampaignEntity.insertAndReturnId(campaignEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Builds and binds the query on the calling thread, then runs the read through
  // CoroutinesRoom.execute with inTransaction set to false and a cancellation signal.
  @Override
  public Object getCampaignsByUser(final String userId,
      final Continuation<? super List<CampaignEntity>> continuation) {
    // The 1 is the number of placeholders to reserve; the query object comes from Room's pool and
    // goes back to it in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from campaignentity WHERE userId = ?", 1);
    int _argIndex = 1;
    // A null userId binds NULL, which no row matches under =, so the result is an empty list
    // rather than an error.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CampaignEntity>>() {
      @Override
      public List<CampaignEntity> call() throws Exception {
        // Passing false asks DBUtil not to copy the cursor, so rows are read straight from it, and
        // it must stay open until the loop ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws when the result lacks a column, so renaming a column without updating these
          // names makes the read fail at run time.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfTargetUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUsers");
          final int _cursorIndexOfTriggerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerCode");
          final int _cursorIndexOfButtonActionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonActionStatus");
          final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfClickPath = CursorUtil.getColumnIndexOrThrow(_cursor, "clickPath");
          final int _cursorIndexOfClickUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "clickUrl");
          final int _cursorIndexOfUnclickPath = CursorUtil.getColumnIndexOrThrow(_cursor, "unclickPath");
          final int _cursorIndexOfUnclickUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unclickUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized from the cursor's row count, so a user with no campaigns gets an
          // empty list, never null.
          final List<CampaignEntity> _result = new ArrayList<CampaignEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CampaignEntity _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final Long _tmpShowTime;
            // Each nullable column is tested with isNull first, so a NULL showTime stays null
            // instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfShowTime)) {
              _tmpShowTime = null;
            } else {
              _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final String _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency = null;
            } else {
              _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final String _tmpTargetUsers;
            if (_cursor.isNull(_cursorIndexOfTargetUsers)) {
              _tmpTargetUsers = null;
            } else {
              _tmpTargetUsers = _cursor.getString(_cursorIndexOfTargetUsers);
            }
            final String _tmpTriggerCode;
            if (_cursor.isNull(_cursorIndexOfTriggerCode)) {
              _tmpTriggerCode = null;
            } else {
              _tmpTriggerCode = _cursor.getString(_cursorIndexOfTriggerCode);
            }
            final String _tmpButtonActionStatus;
            if (_cursor.isNull(_cursorIndexOfButtonActionStatus)) {
              _tmpButtonActionStatus = null;
            } else {
              _tmpButtonActionStatus = _cursor.getString(_cursorIndexOfButtonActionStatus);
            }
            final String _tmpLinkType;
            if (_cursor.isNull(_cursorIndexOfLinkType)) {
              _tmpLinkType = null;
            } else {
              _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpClickPath;
            if (_cursor.isNull(_cursorIndexOfClickPath)) {
              _tmpClickPath = null;
            } else {
              _tmpClickPath = _cursor.getString(_cursorIndexOfClickPath);
            }
            final String _tmpClickUrl;
            if (_cursor.isNull(_cursorIndexOfClickUrl)) {
              _tmpClickUrl = null;
            } else {
              _tmpClickUrl = _cursor.getString(_cursorIndexOfClickUrl);
            }
            final String _tmpUnclickPath;
            if (_cursor.isNull(_cursorIndexOfUnclickPath)) {
              _tmpUnclickPath = null;
            } else {
              _tmpUnclickPath = _cursor.getString(_cursorIndexOfUnclickPath);
            }
            final String _tmpUnclickUrl;
            if (_cursor.isNull(_cursorIndexOfUnclickUrl)) {
              _tmpUnclickUrl = null;
            } else {
              _tmpUnclickUrl = _cursor.getString(_cursorIndexOfUnclickUrl);
            }
            final int _tmpId;
            // id has no null check and is read as an int to match the entity's int field.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Arguments follow the constructor's parameter order, which is also the column order
            // of the insert statement.
            _item = new CampaignEntity(_tmpUserId,_tmpShowTime,_tmpCode,_tmpEndTime,_tmpFrequency,_tmpImagePath,_tmpImageUrl,_tmpName,_tmpStartTime,_tmpTargetUsers,_tmpTriggerCode,_tmpButtonActionStatus,_tmpLinkType,_tmpTitle,_tmpUrl,_tmpClickPath,_tmpClickUrl,_tmpUnclickPath,_tmpUnclickUrl,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether the loop finished or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
