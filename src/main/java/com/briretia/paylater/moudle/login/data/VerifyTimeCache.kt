/*
 * Persists verify-send timestamps in the "moudle_login" MMKV store, one per purpose key.
 */
package com.briretia.paylater.moudle.login.data

import javax.inject.Inject
import storage.MmkvManager

class VerifyTimeCache @Inject constructor(){
    private val store = MmkvManager.instance.getStore("moudle_login")

    private val lastSendVerifyTimeKey = "LAST_SEND_VERIFY_TIME"
    val loginKey = "Login"
    val pwdKey = "Pwd"

    /**
     * loginKey reads "LoginLAST_SEND_VERIFY_TIME"; a missing entry gives 0.
     */
    fun getVerifyTime(key:String) = store.decodeLong(key + lastSendVerifyTimeKey, 0L)
    fun setVerifyTime(key: String, value:Long) {
        store.encode(key + lastSendVerifyTimeKey, value)
    }

}
