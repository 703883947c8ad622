/*
 * Retrofit converter factory that writes request bodies with the stock Gson converter and reads
 * response bodies with its own converter. When a parsed body is an ApiResponse, its code, message
 * and extra become a ResponseMeta. A meta that is not ok posts a user-status event on the default
 * EventBus for unauthorized or inactive users, then throws AtomeHttpException. An ok meta returns
 * a rebuilt ApiResponse, and other response types pass through unchanged.
 */
package com.briretia.core.network;

import com.briretia.core.analytics.events.UserExceptionStatusEvent;
import com.briretia.core.network.data.ApiResponse;
import com.briretia.core.network.data.ResponseMeta;
import com.briretia.core.network.exception.AtomeHttpException;
import com.blankj.utilcode.util.CloseUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactory extends Converter.Factory {
    /**
     * Package-private and set once by create, then shared by the request and response converters.
     */
    Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }


    public static GsonConverterFactory create(Gson gson) {
      return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // A new stock factory is built for each request converter lookup, all over the same Gson
        // instance.
        return retrofit2.converter.gson.GsonConverterFactory.create(gson)
                .requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved from the declared type, while ApiResponse handling below depends
        // on the runtime class of the parsed object.
        return new GsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            JsonReader jsonReader = null;
            try {
                jsonReader = gson.newJsonReader(value.charStream());
                T result = adapter.read(jsonReader);
                if (result instanceof ApiResponse) {
                    ApiResponse<?> response = (ApiResponse<?>)result;
                    // Only code, message and extra feed the meta; the payload data is not part of
                    // it.
                    ResponseMeta meta = new ResponseMeta(response.getCode(), response.getMessage(), response.getExtra());

                    if (!meta.ok()) {
                        // The unauthorized check comes first, so a meta that reports both
                        // unauthorized and inactive posts only UNAUTHORIZED.
                        if (meta.unAuthorized()) {
                            EventBus.getDefault().post(new UserExceptionStatusEvent("UNAUTHORIZED", null));
                        }
                        else if (meta.inactive()) {
                            EventBus.getDefault().post(new UserExceptionStatusEvent("INACTIVE_USER", meta.getMsg()));
                        }

                        // Thrown for every meta that is not ok, whether or not an event was
                        // posted.
                        throw new AtomeHttpException(meta);
                    }

                    // Returns a fresh ApiResponse built from the same four fields. The cast is
                    // unchecked and holds only when T is an ApiResponse type.
                    return (T)ApiResponse.success(response.getCode(), response.getMessage(), response.getData(), response.getExtra());
                } else {
                    return result;
                }
            } finally {
                // The body and reader are closed quietly on every path, including parse failures
                // and the throw above.
                CloseUtils.closeIOQuietly(value, jsonReader);
            }
        }
    }
}
