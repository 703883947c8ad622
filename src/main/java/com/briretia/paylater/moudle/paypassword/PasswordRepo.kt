/*
 * Wraps payment-password API calls in cold Flows, and reads and writes the last
 * password-verification time in a cache. Each Flow creates a service from the factory and emits
 * one response when it is collected. Nothing is sent until collection, and collecting the same
 * Flow again repeats the request. Both time methods use the cache's password key, so a value
 * stored by setVerifyTime is what getVerifyTime reads back.
 */
package com.briretia.paylater.moudle.paypassword

import app.network.api.ApiService
import com.briretia.commonbiz.network.CreatePasswordReq
import com.briretia.commonbiz.network.PasswordStageToken
import com.briretia.commonbiz.network.PasswordStages
import com.briretia.commonbiz.network.PwdOTPVerifyRequest
import com.briretia.commonbiz.network.PwdVerifyIdNumberRequest
import com.briretia.commonbiz.network.SendOTPRequest
import com.briretia.commonbiz.network.VerifyPasswordReq
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.paylater.moudle.login.data.VerifyTimeCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PasswordRepo(private var apiFactory: ApiFactory,private val verifyTimeCache: VerifyTimeCache) {

    fun disablePassword(password: String): Flow<ApiResponse<Any>> {
        return flow {
            emit(
                apiFactory.createService(ApiService::class.java).deletePaymentPassword(password)
            )
        }
    }

    /**
     * The current password goes out in a CreatePasswordReq with only the password set, and the
     * reply carries a PasswordStageToken.
     */
    fun checkOldPasswordIsCorrect(password: String): Flow<ApiResponse<PasswordStageToken>> {
        return flow {
            emit(
                apiFactory.createService(ApiService::class.java).confirmCurrentPassword(
                    CreatePasswordReq(password = password)
                )
            )
        }
    }

    /**
     * stageToken may be null, and it is placed into the request unchanged.
     */
    fun createPassword(password: String, stageToken: String?): Flow<ApiResponse<Any>> {
        return flow {
            emit(
                apiFactory.createService(ApiService::class.java).createPaymentPassword(
                    CreatePasswordReq(password, stageToken)
                )
            )
        }
    }

    fun sendOTP(param: SendOTPRequest): Flow<ApiResponse<Any>> {
        return flow {
            emit(apiFactory.createService(ApiService::class.java).sendPaymentPasswordOtp(param))
        }
    }

    fun verifyOTP(param: PwdOTPVerifyRequest): Flow<ApiResponse<PasswordStageToken>> {
        return flow {
            emit(apiFactory.createService(ApiService::class.java).verifyPaymentPasswordOtp(param))
        }
    }

    fun verifyIdNumber(param: PwdVerifyIdNumberRequest): Flow<ApiResponse<PasswordStageToken>> {
        return flow {
            emit(apiFactory.createService(ApiService::class.java).confirmPaymentPasswordIdNumber(param))
        }
    }

    /**
     * The String parameter is named flow, so inside the builder's lambda, flow means that string
     * and is sent to getPasswordStages, not the builder.
     */
    fun passwordStage(referenceId: String, flow: String): Flow<ApiResponse<PasswordStages>> {
        return flow {
            emit(apiFactory.createService(ApiService::class.java).getPasswordStages(referenceId,flow))
        }
    }

    fun passwordVerify(referenceId: String, password: String, flow: String): Flow<ApiResponse<Any>> {
        return flow {
            emit(apiFactory.createService(ApiService::class.java).verifyPaymentPassword(VerifyPasswordReq(referenceId,password,flow)))
        }
    }
    /**
     * Returns whatever time value the cache holds under its password key.
     */
    fun getVerifyTime(): Long {
        return verifyTimeCache.getVerifyTime(verifyTimeCache.getPwdKey())
    }
    /**
     * timeMillis is stored as given, with no conversion, under the same key that getVerifyTime
     * reads.
     */
    fun setVerifyTime(timeMillis: Long) {
        verifyTimeCache.setVerifyTime(verifyTimeCache.getPwdKey(), timeMillis)
    }

}
