/*
 * Retrofit calls that return route data as a raw string Response. The full target URL is passed at
 * call time through @Url. GET adds the map as query parameters and POST sends the object as the
 * body. The Continuation parameter makes each one a Kotlin suspend function.
 */
package com.briretia.commonbiz.router;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface FlutterRouteApi {
    @GET
    Object getRoute(@Url String platform,
                    @QueryMap Map<String, String> params, Continuation<? super Response<String>> continuation);

    @POST
    Object postRoute(@Url String platform,
                     @Body Object body, Continuation<? super Response<String>> continuation);
}
