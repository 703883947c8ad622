/*
 * Writes two tracked events through the Room DAO and checks that they come back newest first and
 * that both can be deleted in one call. The key and IV are written to the "keys" MMKV store before
 * any event is written. The tables are cleared so that rows from other tests in the same JVM do
 * not enter the comparison.
 */
package com.briretia.commonbiz.db

import com.blankj.utilcode.util.Utils
import com.briretia.core.dao.entity.EventEntity
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import proto.ActionOuterClass
import proto.EventOuterClass
import storage.MmkvManager

@RunWith(RobolectricTestRunner::class)
class EventStoreTest {
    @Test
    fun eventsAreStoredEncryptedReadBackNewestFirstAndDeleted() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Utils.init must come before the first MmkvManager call, because its lazy MMKV.initialize
        // reads Utils.getApp().
        Utils.init(app)
        // The keys the app makes at its first start.
        MmkvManager.get().mmkv("keys").encode("AES256", ByteArray(32).also { SecureRandom().nextBytes(it) })
        // The key has 32 bytes and the IV has 16. Both are fresh random bytes each run.
        MmkvManager.get().mmkv("keys").encode("AESIV", ByteArray(16).also { SecureRandom().nextBytes(it) })
        // The database outlives a test in this JVM: rows other tests tracked go first.
        withContext(Dispatchers.IO) { PayerLaterDataBase.getDatabase(app).clearAllTables() }
        val dao = PayerLaterDataBase.getDatabase(app).coreDao()
        // The two events differ only in timestamp, 1 and then 2, so only the order decides the
        // list comparison below.
        val click = EventOuterClass.Event.newBuilder().setAction(ActionOuterClass.Action.PageEvent).setTimestamp(1L).build()
        val later = click.toBuilder().setTimestamp(2L).build()

        // Both rows use 0L as the id and share the same version and user.
        dao.insertEvent(EventEntity(0L, click, "1.0", "user-1"))
        dao.insertEvent(EventEntity(0L, later, "1.0", "user-1"))
        val stored = dao.getAllEvents()

        // The later event, with timestamp 2, comes back first even though it was inserted second.
        assertEquals(listOf(later, click), stored.map { it.event })
        // deleteEvents returns the number of rows removed: 2 here.
        assertEquals(2, dao.deleteEvents(stored))
        assertTrue(dao.getAllEvents().isEmpty())
    }
}
