package com.briretia.commonbiz.db;

import androidx.room.RoomDatabase;
import androidx.room.o_2;
import androidx.room.s0_2;
import androidx.room.w_2;

import pelvavan.CampaignDao;
import pelvavan.CampaignDaoImpl;
import pelvavan.UserDao;
import pelvavan.UserDao_Impl;
import com.briretia.core.dao.EventDao;
import com.briretia.core.dao.EventDaoImpl;

import g2.g_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Database with three tables: UserEntity, EventEntity and CampaignEntity. Each DAO is created
 * lazily, at most once per instance.
 */
public final class PayerLaterDataBase_Impl extends PayerLaterDataBase {
    private volatile CampaignDao _campaignDao;
    private volatile EventDao _eventDao;
    private volatile UserDao _userDao;

    @Override // androidx.room.RoomDatabase
    protected w_2 g() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // These must be the same three table names that the CREATE TABLE statements below produce.
        // A new entity needs its name added here too.
        return new w_2(this, hashMap, hashMap2, "UserEntity", "EventEntity", "CampaignEntity");
    }

    @Override // androidx.room.RoomDatabase
    protected h2.c_2 h(o_2 configuration) {
        s0_2 openHelper = new s0_2(configuration, new s0_2.a_2(4) {
            @Override // androidx.room.s0_2.a_2
            public void a(h2.b_2 _db) {
                // IF NOT EXISTS makes running this again on an existing database harmless.
                _db.s("CREATE TABLE IF NOT EXISTS `UserEntity` (`userId` TEXT NOT NULL, `cardStatus` TEXT, `canApply` INTEGER, `expireTime` INTEGER, `isOverdue` INTEGER, `creditStatus` TEXT, `currentUserInfoLevel` TEXT, `id` TEXT, `mobileNumber` TEXT, `dateOfBirth` TEXT, `email` TEXT, `firstName` TEXT, `icNumber` TEXT, `lastName` TEXT, `fullName` TEXT, `userStatus` TEXT, PRIMARY KEY(`userId`))");
                _db.s("CREATE TABLE IF NOT EXISTS `EventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `userId` TEXT NOT NULL)");
                _db.s("CREATE TABLE IF NOT EXISTS `CampaignEntity` (`userId` TEXT NOT NULL, `showTime` INTEGER, `code` TEXT NOT NULL, `endTime` INTEGER, `frequency` TEXT, `imagePath` TEXT, `imageUrl` TEXT, `name` TEXT, `startTime` INTEGER, `targetUsers` TEXT, `triggerCode` TEXT, `buttonActionStatus` TEXT, `linkType` TEXT, `title` TEXT, `url` TEXT, `clickPath` TEXT, `clickUrl` TEXT, `unclickPath` TEXT, `unclickUrl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the first string passed with this object at the
                // end of the constructor call. A schema change has to update both.
                _db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab9e0b0d53fc1dd7b23f52acf1020078')");
            }

            @Override // androidx.room.s0_2.a_2
            public void b(h2.b_2 _db) {
                // This drops all three tables, so every stored row is lost before the callbacks in
                // h run.
                _db.s("DROP TABLE IF EXISTS `UserEntity`");
                _db.s("DROP TABLE IF EXISTS `EventEntity`");
                _db.s("DROP TABLE IF EXISTS `CampaignEntity`");
                // h may be null; each callback is then skipped rather than treated as an error.
                if (PayerLaterDataBase_Impl.this.h != null) {
                    int size = PayerLaterDataBase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.b_2) PayerLaterDataBase_Impl.this.h.get(i)).b(_db);
                    }
                }
            }

            @Override // androidx.room.s0_2.a_2
            protected void c(h2.b_2 _db) {
                if (PayerLaterDataBase_Impl.this.h != null) {
                    int size = PayerLaterDataBase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.b_2) PayerLaterDataBase_Impl.this.h.get(i)).a(_db);
                    }
                }
            }

            @Override // androidx.room.s0_2.a_2
            public void d(h2.b_2 _db) {
                // The database is stored in field a before v and the callbacks run, so they see it
                // already set on this instance.
                PayerLaterDataBase_Impl.this.a = _db;
                PayerLaterDataBase_Impl.this.v(_db);
                if (PayerLaterDataBase_Impl.this.h != null) {
                    int size = PayerLaterDataBase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.b_2) PayerLaterDataBase_Impl.this.h.get(i)).c(_db);
                    }
                }
            }

            @Override // androidx.room.s0_2.a_2
            public void e(h2.b_2 _db) {
            }

            @Override // androidx.room.s0_2.a_2
            public void f(h2.b_2 _db) {
                g2.c_2.b(_db);
            }

            // Compares the expected columns of each table with what the open database actually
            // holds. Only when all three match is true returned.
            @Override // androidx.room.s0_2.a_2
            protected s0_2.b_2 g(h2.b_2 _db) {
                HashMap hashMap = new HashMap(16);
                // Every entry must stay in step with the CREATE TABLE statement for UserEntity
                // above. A renamed, added or retyped column makes the comparison fail.
                hashMap.put("userId", new g_2.a_2("userId", "TEXT", true, 1, null, 1));
                hashMap.put("cardStatus", new g_2.a_2("cardStatus", "TEXT", false, 0, null, 1));
                hashMap.put("canApply", new g_2.a_2("canApply", "INTEGER", false, 0, null, 1));
                hashMap.put("expireTime", new g_2.a_2("expireTime", "INTEGER", false, 0, null, 1));
                hashMap.put("isOverdue", new g_2.a_2("isOverdue", "INTEGER", false, 0, null, 1));
                hashMap.put("creditStatus", new g_2.a_2("creditStatus", "TEXT", false, 0, null, 1));
                hashMap.put("currentUserInfoLevel", new g_2.a_2("currentUserInfoLevel", "TEXT", false, 0, null, 1));
                // In UserEntity, id is nullable TEXT and not a key; userId is the primary key.
                hashMap.put("id", new g_2.a_2("id", "TEXT", false, 0, null, 1));
                hashMap.put("mobileNumber", new g_2.a_2("mobileNumber", "TEXT", false, 0, null, 1));
                hashMap.put("dateOfBirth", new g_2.a_2("dateOfBirth", "TEXT", false, 0, null, 1));
                hashMap.put("email", new g_2.a_2("email", "TEXT", false, 0, null, 1));
                hashMap.put("firstName", new g_2.a_2("firstName", "TEXT", false, 0, null, 1));
                hashMap.put("icNumber", new g_2.a_2("icNumber", "TEXT", false, 0, null, 1));
                hashMap.put("lastName", new g_2.a_2("lastName", "TEXT", false, 0, null, 1));
                hashMap.put("fullName", new g_2.a_2("fullName", "TEXT", false, 0, null, 1));
                hashMap.put("userStatus", new g_2.a_2("userStatus", "TEXT", false, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                g_2 _infoUser = new g_2("UserEntity", hashMap, hashSet, hashSet2);
                g_2 _existingUser = g_2.a(_db, "UserEntity");
                // Checks stop at the first table that differs. Later tables are not inspected, and
                // the message names only that one.
                if (!_infoUser.equals(_existingUser)) {
                    return new s0_2.b_2(false, "UserEntity(com.briretia.commonbiz.db.entity.UserEntity).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("event", new g_2.a_2("event", "TEXT", true, 0, null, 1));
                hashMap2.put("appVersion", new g_2.a_2("appVersion", "TEXT", true, 0, null, 1));
                hashMap2.put("userId", new g_2.a_2("userId", "TEXT", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                g_2 _infoEvent = new g_2("EventEntity", hashMap2, hashSet3, hashSet4);
                g_2 _existingEvent = g_2.a(_db, "EventEntity");
                if (!_infoEvent.equals(_existingEvent)) {
                    return new s0_2.b_2(false, "EventEntity(com.briretia.core.dao.entity.EventEntity).\n Expected:\n" + _infoEvent + "\n Found:\n" + _existingEvent);
                }
                // CampaignEntity is keyed by an autoincrement id, with userId only NOT NULL, so
                // one user can have many rows.
                HashMap hashMap3 = new HashMap(20);
                hashMap3.put("userId", new g_2.a_2("userId", "TEXT", true, 0, null, 1));
                hashMap3.put("showTime", new g_2.a_2("showTime", "INTEGER", false, 0, null, 1));
                hashMap3.put("code", new g_2.a_2("code", "TEXT", true, 0, null, 1));
                hashMap3.put("endTime", new g_2.a_2("endTime", "INTEGER", false, 0, null, 1));
                hashMap3.put("frequency", new g_2.a_2("frequency", "TEXT", false, 0, null, 1));
                hashMap3.put("imagePath", new g_2.a_2("imagePath", "TEXT", false, 0, null, 1));
                hashMap3.put("imageUrl", new g_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
                hashMap3.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
                hashMap3.put("startTime", new g_2.a_2("startTime", "INTEGER", false, 0, null, 1));
                hashMap3.put("targetUsers", new g_2.a_2("targetUsers", "TEXT", false, 0, null, 1));
                hashMap3.put("triggerCode", new g_2.a_2("triggerCode", "TEXT", false, 0, null, 1));
                hashMap3.put("buttonActionStatus", new g_2.a_2("buttonActionStatus", "TEXT", false, 0, null, 1));
                hashMap3.put("linkType", new g_2.a_2("linkType", "TEXT", false, 0, null, 1));
                hashMap3.put("title", new g_2.a_2("title", "TEXT", false, 0, null, 1));
                hashMap3.put("url", new g_2.a_2("url", "TEXT", false, 0, null, 1));
                hashMap3.put("clickPath", new g_2.a_2("clickPath", "TEXT", false, 0, null, 1));
                hashMap3.put("clickUrl", new g_2.a_2("clickUrl", "TEXT", false, 0, null, 1));
                hashMap3.put("unclickPath", new g_2.a_2("unclickPath", "TEXT", false, 0, null, 1));
                hashMap3.put("unclickUrl", new g_2.a_2("unclickUrl", "TEXT", false, 0, null, 1));
                hashMap3.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                g_2 _infoCampaign = new g_2("CampaignEntity", hashMap3, hashSet5, hashSet6);
                g_2 _existingCampaign = g_2.a(_db, "CampaignEntity");
                // The test is inverted for the last table because this is the only path that
                // returns true.
                if (_infoCampaign.equals(_existingCampaign)) {
                    return new s0_2.b_2(true, null);
                }
                return new s0_2.b_2(false, "CampaignEntity(com.briretia.commonbiz.db.entity.CampaignEntity).\n Expected:\n" + _infoCampaign + "\n Found:\n" + _existingCampaign);
            }
        }, "ab9e0b0d53fc1dd7b23f52acf1020078", "df1737e592fa629b5eead22cfccc3fb4");
        h2.c_2.b_2 builder = h2.c_2.b_2.a(configuration.b).c(configuration.c).b(openHelper).a();
        return configuration.a.a(builder);
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> o() {
        // Every DAO returned by this class needs an entry here. A new DAO without one gets no
        // required converters.
        Map<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        typeConverters.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        typeConverters.put(EventDao.class, EventDaoImpl.getRequiredConverters());
        typeConverters.put(CampaignDao.class, CampaignDaoImpl.getRequiredConverters());
        return typeConverters;
    }

    /**
     * Despite its name, this returns the UserDao.
     */
    @Override // com.briretia.commonbiz.db.PayerLaterDataBase
    public UserDao campaignDao() {
        UserDao userDao;
        // The volatile field is read without the lock on the fast path. The second check inside
        // the lock keeps two concurrent first callers from creating two instances.
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDao_Impl(this);
            }
            userDao = this._userDao;
        }
        return userDao;
    }

    /**
     * This returns the EventDao.
     */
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

    /**
     * Despite its name, this returns the CampaignDao.
     */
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
