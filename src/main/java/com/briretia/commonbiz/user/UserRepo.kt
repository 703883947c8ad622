/*
 * Keeps the signed-in user's profile in memory, persisted as JSON in an MMKV store, and wraps the
 * user-related network calls. Each save, read from storage, successful fetch or logout goes
 * through setCurrentUser, so the in-memory copy and the analytics user id change together. On
 * creation it watches the database user and moves it into the MMKV store the first time the store
 * is empty.
 */
package com.briretia.commonbiz.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.CreditApplicationFlow
import com.briretia.commonbiz.network.EditProfileRequestEntity
import com.briretia.commonbiz.network.EditProfileResponseEntity
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.utils.JsonUtils
import com.tencent.mmkv.MMKV
import pelvavan.UserDao
import app.network.api.ApiService
import storage.MmkvManager
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UserRepo(
    private val apiFactory: ApiFactory,
    private val userDao: UserDao,
    private val globalConfigUtil: GlobalConfigUtil
) {

    private val storeKey = "USERINFO"
    private val store: MMKV = MmkvManager.instance.createMmkv("userinfo")

    /**
     * Volatile because it can be written from the observer, from coroutines and from caller
     * threads.
     */
    @Volatile
    private var userInfo: UserInfo? = null

    init {
        // Take over the database copy of the user when nothing is stored yet
        userDao.observeUser().observeForever { entity ->
            if (readStoredUser() == null && entity != null) {
                UserInfoMapper.instance.toUserInfo(entity)?.let { mapped ->
                    GlobalScope.launch(Dispatchers.IO) {
                        userDao.deleteAll()
                    }
                    saveUser(mapped)
                }
            }
        }
    }

    /**
     * Logout reports a null user id.
     */
    private fun setCurrentUser(userInfo: UserInfo?) {
        this.userInfo = userInfo
        AnalyticsEvents.reportPageSource(userInfo?.userId)
    }

    fun fetchAddress(): Flow<ApiResponse<Address>> {
        // The suspend reference becomes a cold flow that calls getUserAddress on each collection.
        return (apiFactory.createService(UserApi::class.java)::getUserAddress).asFlow().onEach {
            saveAddress(it.data)
        }
    }

    suspend fun submitCreditApplication(
        type: String,
        price: String?
    ): ApiResponse<CreditApplicationFlow> {
        return apiFactory.createService(ApiService::class.java)
            .creditApplicationFlow(type, price)
    }

    fun fetchUser(): Flow<ApiResponse<UserInfo>> {
        // Cold flow: each collector triggers its own request.
        return flow {
            emit(fetchUserSync())
        }
    }

    suspend fun fetchUserSync(): ApiResponse<UserInfo> {
        try {
            val response =
                apiFactory.createService(UserApi::class.java).getUserInfo()
            try {
                // Only a "SUCCESS" code touches state. If its data is null, the in-memory user
                // becomes null but the stored JSON stays. Other codes are returned as-is, and
                // thrown errors become an error response with an empty message.
                if (response.code == "SUCCESS") {
                    response.data?.let { saveUser(it) }
                    setCurrentUser(response.data)
                }
                return response
            } catch (e: Throwable) {
                Logger.d(e)
                return ApiResponse.error("", e)
            }
        } catch (e: Throwable) {
            Logger.d(e)
            return ApiResponse.error("", e)
        }
    }

    fun saveAddress(address: Address?) {
    }

    fun updateUserInfo(userInfo: UserInfo) {
        saveUser(userInfo)
    }


    fun requestEmailChange(email: String): LiveData<ApiResponse<EditProfileResponseEntity>> {
        return apiFactory.createService(ApiService::class.java)
            .uploadPersonalInfo(EditProfileRequestEntity(email))
    }

    /**
     * Only the in-memory copy; null until a read, save or fetch fills it.
     */
    fun getUserInfo(): UserInfo? {
        return userInfo
    }

    private fun clearStoredUser() {
        setCurrentUser(null)
        store.removeValueForKey(storeKey)
    }

    fun logout() {
        clearStoredUser()
    }

    /**
     * Needs both a user and a cached global config.
     */
    fun isUserReady(): Boolean {
        return userInfo != null && globalConfigUtil.cachedGlobalConfig != null
    }

    fun observeUserInfo(): LiveData<UserInfo?> {
        // A one-time snapshot: this LiveData is never updated afterwards.
        return MutableLiveData<UserInfo?>(this.readStoredUser())
    }

    private fun readStoredUser(): UserInfo? {
        val s = store.decodeString(storeKey, null)
        // A missing or empty string counts as no user.
        return if (s.isNullOrEmpty()) {
            null
        } else {
            JsonUtils.fromJson(s, UserInfo::class.java).also {
                setCurrentUser(it)
            }
        }
    }

    private fun saveUser(info: UserInfo) {
        // Memory is updated before the store, so readers see the new user even while the write is
        // still in progress.
        setCurrentUser(info)
        store.encode(storeKey, JsonUtils.toJson(info))
    }
}
