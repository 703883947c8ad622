package com.briretia.commonbiz.user;

import com.briretia.core.network.data.ApiResponse;

import ko.f_2;

import kotlin.coroutines.Continuation;

/**
 * Suspend calls, each delivering its result wrapped in ApiResponse.
 */
public interface UserApi {

    @f_2("api/user/info")
    Object getUserInfo(Continuation<? super ApiResponse<UserInfo>> continuation);

    @f_2("api/user/address")
    Object getUserAddress(Continuation<? super ApiResponse<Address>> continuation);
}
