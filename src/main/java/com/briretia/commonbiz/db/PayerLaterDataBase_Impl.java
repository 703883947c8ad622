/*
 * Room database implementation for three tables, UserEntity, EventEntity and CampaignEntity, at
 * schema version 4. createOpenHelper wires a RoomOpenHelper delegate that creates or drops the
 * tables and checks the on-disk schema against the expected columns. On open, the delegate stores
 * the database and starts the invalidation tracker. Each lifecycle event is forwarded to any
 * registered callbacks. The invalidation tracker watches the same three table names. Three DAO
 * accessors each lazily build one implementation and cache it in a volatile field, and
 * clearAllTables empties all three tables in one transaction and then compacts the file.
 */
package com.briretia.commonbiz.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import pelvavan.CampaignDao;
import pelvavan.CampaignDaoImpl;
import pelvavan.UserDao;
import pelvavan.UserDao_Impl;
import com.briretia.core.dao.EventDao;
import com.briretia.core.dao.EventDaoImpl;


import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class PayerLaterDataBase_Impl extends PayerLaterDataBase {
    /**
     * Each cached DAO starts null and is set once by its accessor below; volatile lets the
     * unlocked first read in that accessor see a fully built object published by another thread.
     */
    private volatile CampaignDao _campaignDao;
    private volatile EventDao _eventDao;
    private volatile UserDao _userDao;

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker has no shadow tables and no views to map; it watches
        // only the three table names passed after them.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "UserEntity", "EventEntity", "CampaignEntity");
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 4 given to the Delegate is the schema version; the two hash strings passed after the
        // delegate are the identity hash, which matches the one written into room_master_table in
        // createAllTables, and the legacy identity hash.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // userId is the sole primary key, so at most one row exists per userId; the
                // separate id column is a nullable TEXT and is not a key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`userId` TEXT NOT NULL, `cardStatus` TEXT, `canApply` INTEGER, `expireTime` INTEGER, `isOverdue` INTEGER, `creditStatus` TEXT, `currentUserInfoLevel` TEXT, `id` TEXT, `mobileNumber` TEXT, `dateOfBirth` TEXT, `email` TEXT, `firstName` TEXT, `icNumber` TEXT, `lastName` TEXT, `fullName` TEXT, `userStatus` TEXT, PRIMARY KEY(`userId`))");
                // id is AUTOINCREMENT, so SQLite assigns increasing ids on insert; every other
                // column is NOT NULL and must be supplied.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `EventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `userId` TEXT NOT NULL)");
                // userId is NOT NULL but not a key, so many campaign rows can share one userId;
                // rows are told apart by the AUTOINCREMENT id, the last column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignEntity` (`userId` TEXT NOT NULL, `showTime` INTEGER, `code` TEXT NOT NULL, `endTime` INTEGER, `frequency` TEXT, `imagePath` TEXT, `imageUrl` TEXT, `name` TEXT, `startTime` INTEGER, `targetUsers` TEXT, `triggerCode` TEXT, `buttonActionStatus` TEXT, `linkType` TEXT, `title` TEXT, `url` TEXT, `clickPath` TEXT, `clickUrl` TEXT, `unclickPath` TEXT, `unclickUrl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // IF NOT EXISTS lets this run on a file that already has the table; the row
                // written next holds the identity hash that RoomOpenHelper compares when the file
                // is opened later.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites any earlier row with the same id instead of failing
                // on the key.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab9e0b0d53fc1dd7b23f52acf1020078')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // This drops all three tables, so every stored row is lost before the callbacks
                // run.
                _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `EventEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `CampaignEntity`");
                // mCallbacks may be null; each callback is then skipped rather than treated as an error.
                if (PayerLaterDataBase_Impl.this.mCallbacks != null) {
                    // The size is read once before the loop, so a callback appended during
                    // iteration is not visited.
                    int size = PayerLaterDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PayerLaterDataBase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // RoomOpenHelper runs this after createAllTables, so the callbacks see the tables
                // already created; nothing runs when no callbacks were registered.
                if (PayerLaterDataBase_Impl.this.mCallbacks != null) {
                    int size = PayerLaterDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PayerLaterDataBase_Impl.this.mCallbacks.get(i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored in mDatabase before the invalidation tracker and the callbacks run, so they see it
                // already set on this instance.
                PayerLaterDataBase_Impl.this.mDatabase = _db;
                // Attaches the tracker built in createInvalidationTracker to this open database
                // before any callback can issue queries.
                PayerLaterDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (PayerLaterDataBase_Impl.this.mCallbacks != null) {
                    int size = PayerLaterDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PayerLaterDataBase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // After a migration, removes the FTS sync triggers that Room maintains; none of
                // the three tables here is created as an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Tables are compared in the order UserEntity, EventEntity, CampaignEntity, and
                // the first mismatch is returned, so a broken EventEntity is reported only when
                // UserEntity already matches.
                HashMap hashMap = new HashMap(16);
                // Column arguments are name, SQL type, NOT NULL flag, primary-key position (0 for
                // none), default value and origin; userId here is NOT NULL and is the first and
                // only key column, matching createAllTables.
                hashMap.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
                hashMap.put("cardStatus", new TableInfo.Column("cardStatus", "TEXT", false, 0, null, 1));
                hashMap.put("canApply", new TableInfo.Column("canApply", "INTEGER", false, 0, null, 1));
                hashMap.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", false, 0, null, 1));
                hashMap.put("isOverdue", new TableInfo.Column("isOverdue", "INTEGER", false, 0, null, 1));
                hashMap.put("creditStatus", new TableInfo.Column("creditStatus", "TEXT", false, 0, null, 1));
                hashMap.put("currentUserInfoLevel", new TableInfo.Column("currentUserInfoLevel", "TEXT", false, 0, null, 1));
                hashMap.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                hashMap.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, 1));
                hashMap.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, 1));
                hashMap.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                hashMap.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                hashMap.put("icNumber", new TableInfo.Column("icNumber", "TEXT", false, 0, null, 1));
                hashMap.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                hashMap.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
                hashMap.put("userStatus", new TableInfo.Column("userStatus", "TEXT", false, 0, null, 1));
                // Both sets are empty: the expected table has no foreign keys and no indices.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo _infoUser = new TableInfo("UserEntity", hashMap, hashSet, hashSet2);
                // TableInfo.read describes the table as it actually exists in the open file; a
                // table with different columns, types, nullability or key positions fails the
                // equals check below.
                TableInfo _existingUser = TableInfo.read(_db, "UserEntity");
                if (!_infoUser.equals(_existingUser)) {
                    // The message names the entity class and prints both descriptions, so the
                    // mismatch can be read off directly.
                    return new RoomOpenHelper.ValidationResult(false, "UserEntity(com.briretia.commonbiz.db.entity.UserEntity).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
                }
                HashMap hashMap2 = new HashMap(4);
                // id is the key at position 1 and, like every EventEntity column, is NOT NULL.
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, 1));
                hashMap2.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, 1));
                hashMap2.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo _infoEvent = new TableInfo("EventEntity", hashMap2, hashSet3, hashSet4);
                TableInfo _existingEvent = TableInfo.read(_db, "EventEntity");
                if (!_infoEvent.equals(_existingEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "EventEntity(com.briretia.core.dao.entity.EventEntity).\n Expected:\n" + _infoEvent + "\n Found:\n" + _existingEvent);
                }
                HashMap hashMap3 = new HashMap(20);
                // userId here has key position 0, unlike in UserEntity; the key is id, added last
                // at position 1.
                hashMap3.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                hashMap3.put("showTime", new TableInfo.Column("showTime", "INTEGER", false, 0, null, 1));
                hashMap3.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                hashMap3.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, 1));
                hashMap3.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, 1));
                hashMap3.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
                hashMap3.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap3.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, 1));
                hashMap3.put("targetUsers", new TableInfo.Column("targetUsers", "TEXT", false, 0, null, 1));
                hashMap3.put("triggerCode", new TableInfo.Column("triggerCode", "TEXT", false, 0, null, 1));
                hashMap3.put("buttonActionStatus", new TableInfo.Column("buttonActionStatus", "TEXT", false, 0, null, 1));
                hashMap3.put("linkType", new TableInfo.Column("linkType", "TEXT", false, 0, null, 1));
                hashMap3.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap3.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                hashMap3.put("clickPath", new TableInfo.Column("clickPath", "TEXT", false, 0, null, 1));
                hashMap3.put("clickUrl", new TableInfo.Column("clickUrl", "TEXT", false, 0, null, 1));
                hashMap3.put("unclickPath", new TableInfo.Column("unclickPath", "TEXT", false, 0, null, 1));
                hashMap3.put("unclickUrl", new TableInfo.Column("unclickUrl", "TEXT", false, 0, null, 1));
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo _infoCampaign = new TableInfo("CampaignEntity", hashMap3, hashSet5, hashSet6);
                TableInfo _existingCampaign = TableInfo.read(_db, "CampaignEntity");
                // The test is inverted for the last table: success is returned only here, after
                // all three tables have matched.
                if (_infoCampaign.equals(_existingCampaign)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "CampaignEntity(com.briretia.commonbiz.db.entity.CampaignEntity).\n Expected:\n" + _infoCampaign + "\n Found:\n" + _existingCampaign);
            }
        }, "ab9e0b0d53fc1dd7b23f52acf1020078", "df1737e592fa629b5eead22cfccc3fb4");
        // The helper configuration takes the context and database name from the Room configuration
        // and uses the RoomOpenHelper as its callback, so SQLite lifecycle events reach the
        // delegate above.
        SupportSQLiteOpenHelper.Configuration builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(builder);
    }

    @Override
    public void clearAllTables() {
        // Room's check throws when this is called on the main thread, since the deletes, the
        // checkpoint and VACUUM all block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together or not at all: if one throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UserEntity`");
            _db.execSQL("DELETE FROM `EventEntity`");
            _db.execSQL("DELETE FROM `CampaignEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint moves write-ahead-log content into the main file; the returned cursor
            // is closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open, for example when this call is nested inside another
            // beginTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each key is a DAO interface, and each value is the list of converter classes that its
        // generated implementation reports needing.
        Map<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        typeConverters.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        typeConverters.put(EventDao.class, EventDaoImpl.getRequiredConverters());
        typeConverters.put(CampaignDao.class, CampaignDaoImpl.getRequiredConverters());
        return typeConverters;
    }

    @Override // com.briretia.commonbiz.db.PayerLaterDataBase
    public UserDao campaignDao() {
        UserDao userDao;
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDao_Impl(this);
            }
            // Copying the field into a local inside the lock returns the same instance that the
            // re-check saw.
            userDao = this._userDao;
        }
        return userDao;
    }

    @Override // com.briretia.commonbiz.db.PayerLaterDataBase
    public EventDao coreDao() {
        EventDao eventDao;
        if (this._eventDao != null) {
            return this._eventDao;
        }
        synchronized (this) {
            if (this._eventDao == null) {
                this._eventDao = new EventDaoImpl(this);
            }
            eventDao = this._eventDao;
        }
        return eventDao;
    }

    @Override // com.briretia.commonbiz.db.PayerLaterDataBase
    public CampaignDao payLaterDao() {
        CampaignDao campaignDao;
        if (this._campaignDao != null) {
            return this._campaignDao;
        }
        synchronized (this) {
            if (this._campaignDao == null) {
                this._campaignDao = new CampaignDaoImpl(this);
            }
            campaignDao = this._campaignDao;
        }
        return campaignDao;
    }
}
