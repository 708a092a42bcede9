/*
 * Declares the asynchronous hello call as a POST to /api/v1/hello, with pkg and cc sent as query
 * parameters and the JSON reply delivered to the callback.
 */
package com.almevel.WallpaperCollection;

import com.google.gson.JsonElement;

import retrofit.Callback;
import retrofit.http.POST;
import retrofit.http.Query;

public interface HelloService {
    @POST("/api/v1/hello")
    void postHello(@Query("pkg") String pkg, @Query("cc") String cc, Callback<JsonElement> callback);
}
