/*
 * Declares the Room database holding campaign, event and user tables and returns a lazily built
 * instance from getDatabase. Callers get DAOs from that instance; a cached instance is returned if
 * present, otherwise one is built under the companion lock with migrations chained from version 1
 * to 4.
 */
package com.briretia.commonbiz.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.briretia.commonbiz.db.entity.CampaignEntity
import com.briretia.core.dao.entity.EventEntity
import com.briretia.commonbiz.db.entity.UserEntity
import com.briretia.core.dao.EventDao
import pelvavan.CampaignDao
import pelvavan.UserDao

/**
 * Version 4 matches the end of the last migration, so Room upgrades an older file step by step,
 * e.g. a version-2 file runs 2→3 then 3→4.
 */
@Database(
    entities = [CampaignEntity::class, EventEntity::class, UserEntity::class],
    version = 4,
    exportSchema = false
)
abstract class PayerLaterDataBase : RoomDatabase() {

    abstract fun payLaterDao(): CampaignDao

    abstract fun coreDao(): EventDao

    abstract fun campaignDao(): UserDao

    companion object {

        @Volatile
        private var INSTANCE: PayerLaterDataBase? = null

        fun getDatabase(context: Context): PayerLaterDataBase {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            val MIGRATION_1_2 = object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE UserEntity ADD COLUMN currentUserInfoLevel TEXT")
                }
            }
            val MIGRATION_2_3 = object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Empties the event table without changing its schema.
                    database.execSQL("DELETE FROM EventEntity")
                }
            }
            // Clears stored events before adding the non-null appVersion and userId columns
            val MIGRATION_3_4 = object : Migration(3, 4) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("DELETE FROM EventEntity")
                    // SQLite refuses to add a NOT NULL column without a non-null default, hence
                    // DEFAULT ''.
                    database.execSQL("ALTER TABLE EventEntity ADD COLUMN appVersion TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE EventEntity ADD COLUMN userId TEXT NOT NULL DEFAULT ''")
                }
            }
            synchronized(this) {
                // Builds on applicationContext so the cached database keeps no shorter-lived
                // context alive.
                val instance = Room.databaseBuilder(
                    context.applicationContext, PayerLaterDataBase::class.java,
                    "pay_later_database"
                )
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_3_4)
                    .build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
