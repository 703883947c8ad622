package com.briretia.commonbiz.router;

import java.util.Map;

import ko.o_2;
import ko.u_2;
import ko.y_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * Suspend calls. The String body reaches the continuation inside a Response, so the HTTP status is
 * still readable.
 */
public interface FlutterRouteApi {
    @ko.f_2
    Object getRoute(@y_2 String platform,
                    @u_2 Map<String, String> params, Continuation<? super Response<String>> continuation);

    @o_2
    Object postRoute(@y_2 String platform,
                     @ko.a_2 Object body, Continuation<? super Response<String>> continuation);
}
