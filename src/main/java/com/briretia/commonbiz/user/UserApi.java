/*
 * Retrofit endpoints for the user's info and address, each wrapped in ApiResponse. The
 * Continuation parameter makes each one a Kotlin suspend function.
 */
package com.briretia.commonbiz.user;

import com.briretia.core.network.data.ApiResponse;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface UserApi {

    @GET("api/user/info")
    Object getUserInfo(Continuation<? super ApiResponse<UserInfo>> continuation);

    @GET("api/user/address")
    Object getUserAddress(Continuation<? super ApiResponse<Address>> continuation);
}
