/*
 * Wraps the password repository for the UI, exposing each repository call as a Flow of Resource
 * via asFlowResource. Every method that takes a plain password hashes it with encryptPassword
 * before it reaches the repository, so only the derived hash is sent. getPasswordStages passes its
 * arguments through unchanged.
 */
package com.briretia.paylater.moudle.paypassword

import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.PasswordStageToken
import com.briretia.commonbiz.network.PasswordStages
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import com.blankj.utilcode.util.EncryptUtils
import kotlinx.coroutines.flow.Flow

class PasswordViewModel constructor(
    private val repo: PasswordRepo,
    private val userRepo: UserRepo
) : BaseViewModel() {

    // use uid if available else `paylater`
    private fun encryptPassword(password: String): String {
        val token = userRepo.getUserInfo()?.userId ?: "paylater"
        // The inner HMAC uses the token as its key, and its hex string output then becomes the key
        // for a second HMAC over the same password. The result therefore depends on both the user
        // id and the password, and the same password gives different hashes for different users.
        return EncryptUtils.encryptHmacSHA256ToString(
            password,
            EncryptUtils.encryptHmacSHA256ToString(password, token)
        )
    }

    fun verifyPassword(password: String): Flow<Resource<PasswordStageToken>> =
        repo.checkOldPasswordIsCorrect(encryptPassword(password)).asFlowResource()

    fun confirmPasswordCode(password: String, code: String?): Flow<Resource<Any?>> =
        repo.createPassword(encryptPassword(password), code).asFlowResource()

    /**
     * Despite the method name, this sends the hashed password to repo.disablePassword.
     */
    fun checkPassword(password: String): Flow<Resource<Any?>> =
        repo.disablePassword(encryptPassword(password)).asFlowResource()

    fun getPasswordStages(
        referenceId: String,
        flow: String
    ): Flow<Resource<PasswordStages>> {
        return repo.passwordStage(referenceId, flow).asFlowResource()
    }

    fun submitPassword(
        referenceId: String,
        password: String,
        flow: String
    ): Flow<Resource<Any>> {
        return repo.passwordVerify(referenceId, encryptPassword(password), flow).asFlowResource()
    }
}
