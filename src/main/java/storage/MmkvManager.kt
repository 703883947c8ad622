package storage

import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

/** Opens the app's MMKV stores by id; MMKV is initialised on the first one. */
object MmkvManager {
    private val initialized by lazy { MMKV.initialize(Utils.getApp()) }

    @get:JvmName("instanceValue")
    val instance: MmkvManager
        get() = this

    fun instance() = this

    fun getInstance() = this

    fun get() = this

    fun getMmkv(id: String): MMKV {
        initialized
        return MMKV.mmkvWithID(id)
    }

    fun getStore(id: String) = getMmkv(id)

    fun createMmkv(id: String) = getMmkv(id)

    fun mmkvWithId(id: String) = getMmkv(id)

    fun mmkv(id: String) = getMmkv(id)

    fun getDevice(id: String) = getMmkv(id)
}
