package pelvavan;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.r_2;
import androidx.room.t0_2;
import androidx.room.x0_2;

import com.briretia.commonbiz.db.entity.CampaignEntity;

import g2.b_2;
import g2.c_2;
import h2.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Statement texts are built once in the constructor and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CampaignDaoImpl implements CampaignDao {
  private final RoomDatabase __db;

  private final r_2<CampaignEntity> __insertAdapterOfCampaignEntity;

  private final x0_2 __preparedStmtOfUpdateShowTime;

  public CampaignDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCampaignEntity = new androidx.room.r_2<CampaignEntity>(__db) {
      @Override
      public String d() {
        // OR IGNORE skips a row that breaks a constraint instead of failing or replacing it.
        // nullif(?, 0) turns an id of 0 into NULL, so 0 is never stored as the id.
        return "INSERT OR IGNORE INTO `CampaignEntity` (`userId`,`showTime`,`code`,`endTime`,`frequency`,`imagePath`,`imageUrl`,`name`,`startTime`,`targetUsers`,`triggerCode`,`buttonActionStatus`,`linkType`,`title`,`url`,`clickPath`,`clickUrl`,`unclickPath`,`unclickUrl`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void g(f_2 stmt, CampaignEntity value) {
        // Positions 1 to 20 follow the column list in the INSERT text. If one side is reordered,
        // the other must change too, or values land in the wrong columns. Each nullable field is
        // checked before it is bound.
        if (value.getUserId() == null) {
          stmt.t0(1);
        } else {
          stmt.t(1, value.getUserId());
        }
        if (value.getShowTime() == null) {
          stmt.t0(2);
        } else {
          stmt.T(2, value.getShowTime());
        }
        if (value.getCode() == null) {
          stmt.t0(3);
        } else {
          stmt.t(3, value.getCode());
        }
        if (value.getEndTime() == null) {
          stmt.t0(4);
        } else {
          stmt.T(4, value.getEndTime());
        }
        if (value.getFrequency() == null) {
          stmt.t0(5);
        } else {
          stmt.t(5, value.getFrequency());
        }
        if (value.getImagePath() == null) {
          stmt.t0(6);
        } else {
          stmt.t(6, value.getImagePath());
        }
        if (value.getImageUrl() == null) {
          stmt.t0(7);
        } else {
          stmt.t(7, value.getImageUrl());
        }
        if (value.getName() == null) {
          stmt.t0(8);
        } else {
          stmt.t(8, value.getName());
        }
        if (value.getStartTime() == null) {
          stmt.t0(9);
        } else {
          stmt.T(9, value.getStartTime());
        }
        if (value.getTargetUsers() == null) {
          stmt.t0(10);
        } else {
          stmt.t(10, value.getTargetUsers());
        }
        if (value.getTriggerCode() == null) {
          stmt.t0(11);
        } else {
          stmt.t(11, value.getTriggerCode());
        }
        if (value.getButtonActionStatus() == null) {
          stmt.t0(12);
        } else {
          stmt.t(12, value.getButtonActionStatus());
        }
        if (value.getLinkType() == null) {
          stmt.t0(13);
        } else {
          stmt.t(13, value.getLinkType());
        }
        if (value.getTitle() == null) {
          stmt.t0(14);
        } else {
          stmt.t(14, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.t0(15);
        } else {
          stmt.t(15, value.getUrl());
        }
        if (value.getClickPath() == null) {
          stmt.t0(16);
        } else {
          stmt.t(16, value.getClickPath());
        }
        if (value.getClickUrl() == null) {
          stmt.t0(17);
        } else {
          stmt.t(17, value.getClickUrl());
        }
        if (value.getUnclickPath() == null) {
          stmt.t0(18);
        } else {
          stmt.t(18, value.getUnclickPath());
        }
        if (value.getUnclickUrl() == null) {
          stmt.t0(19);
        } else {
          stmt.t(19, value.getUnclickUrl());
        }
        // id has no null branch, and a value of 0 becomes NULL through nullif in the SQL.
        stmt.T(20, value.getId());
      }
    };
    this.__preparedStmtOfUpdateShowTime = new x0_2(__db) {
      @Override
      public String d() {
        // SQLite table names ignore case, so campaignentity names the CampaignEntity table. SQL
        // '=' is never true against NULL, so a null userId or code updates no row.
        final String _query = "UPDATE campaignentity SET showTime = ? WHERE userId = ? AND code = ?";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column maps directly to a String, Long or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public Object updateShowTime(final String userId, final String code, final long showTime,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.b(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final f_2 _stmt = __preparedStmtOfUpdateShowTime.a();
        // Arguments bind in placeholder order: showTime first, then userId, then code.
        int _argIndex = 1;
        _stmt.T(_argIndex, showTime);
        _argIndex = 2;
        if (userId == null) {
          _stmt.t0(_argIndex);
        } else {
          _stmt.t(_argIndex, userId);
        }
        _argIndex = 3;
        if (code == null) {
          _stmt.t0(_argIndex);
        } else {
          _stmt.t(_argIndex, code);
        }
        // Keep this order: execute first, then C, with i and f in finally so they run even if the
        // update throws.
        __db.e();
        try {
          _stmt.x();
          __db.C();
          return Unit.INSTANCE;
        } finally {
          __db.i();
          __preparedStmtOfUpdateShowTime.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCampaign(final CampaignEntity campaignEntity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.b(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert follows the same order as the update: C only after the insert returns, and i
        // always in finally.
        __db.e();
        try {
          long _result = __insertAdapterOfCampaignEntity.i(campaignEntity);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCampaignsByUser(final String userId,
      final Continuation<? super List<CampaignEntity>> continuation) {
    final t0_2 _statement = t0_2.e("SELECT * from campaignentity WHERE userId = ?", 1);
    int _argIndex = 1;
    // A null userId can match no row, since SQL '=' is never true against NULL, so that call
    // returns an empty list.
    if (userId == null) {
      _statement.t0(_argIndex);
    } else {
      _statement.t(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = c_2.a();
    return CoroutinesRoom.a(__db, false, _cancellationSignal, new Callable<List<CampaignEntity>>() {
      @Override
      public List<CampaignEntity> call() throws Exception {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter.
          final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
          final int _cursorIndexOfShowTime = b_2.e(_cursor, "showTime");
          final int _cursorIndexOfCode = b_2.e(_cursor, "code");
          final int _cursorIndexOfEndTime = b_2.e(_cursor, "endTime");
          final int _cursorIndexOfFrequency = b_2.e(_cursor, "frequency");
          final int _cursorIndexOfImagePath = b_2.e(_cursor, "imagePath");
          final int _cursorIndexOfImageUrl = b_2.e(_cursor, "imageUrl");
          final int _cursorIndexOfName = b_2.e(_cursor, "name");
          final int _cursorIndexOfStartTime = b_2.e(_cursor, "startTime");
          final int _cursorIndexOfTargetUsers = b_2.e(_cursor, "targetUsers");
          final int _cursorIndexOfTriggerCode = b_2.e(_cursor, "triggerCode");
          final int _cursorIndexOfButtonActionStatus = b_2.e(_cursor, "buttonActionStatus");
          final int _cursorIndexOfLinkType = b_2.e(_cursor, "linkType");
          final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
          final int _cursorIndexOfUrl = b_2.e(_cursor, "url");
          final int _cursorIndexOfClickPath = b_2.e(_cursor, "clickPath");
          final int _cursorIndexOfClickUrl = b_2.e(_cursor, "clickUrl");
          final int _cursorIndexOfUnclickPath = b_2.e(_cursor, "unclickPath");
          final int _cursorIndexOfUnclickUrl = b_2.e(_cursor, "unclickUrl");
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          // The list is sized to the row count, so no rows gives an empty list, never null.
          final List<CampaignEntity> _result = new ArrayList<CampaignEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CampaignEntity _item;
            final String _tmpUserId;
            // Each nullable column is tested with isNull first, so a NULL stays null instead of
            // being read as a default such as 0.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final Long _tmpShowTime;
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
            // id is read with getInt and has no null check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Arguments must follow the constructor's parameter order. Many are Strings, so a swap
            // still compiles but fills the wrong fields.
            _item = new CampaignEntity(_tmpUserId,_tmpShowTime,_tmpCode,_tmpEndTime,_tmpFrequency,_tmpImagePath,_tmpImageUrl,_tmpName,_tmpStartTime,_tmpTargetUsers,_tmpTriggerCode,_tmpButtonActionStatus,_tmpLinkType,_tmpTitle,_tmpUrl,_tmpClickPath,_tmpClickUrl,_tmpUnclickPath,_tmpUnclickUrl,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and h runs even when reading a row throws.
          _cursor.close();
          _statement.h();
        }
      }
    }, continuation);
  }
}
