/*
 * Receives the result of the hello request for SplashActivity. On success it takes the raw
 * response body, saves it as text and then parses it. On failure it logs the error and calls
 * onRequestFailed.
 */
package com.almevel.WallpaperCollection;

import android.util.Log;

import com.google.gson.JsonElement;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

class HelloCallback implements Callback {
    final SplashActivity activity;

    HelloCallback(SplashActivity activity) {

        this.activity = activity;
    }

    public void handleResponse(JsonElement jsonElement, Response response)
    {
        // Reads the raw body bytes instead of the parsed JsonElement and converts them with the
        // platform default charset. The cast requires the body to be a TypedByteArray.
        String text = new String(((TypedByteArray)response.getBody()).getBytes());
        activity.saveResponse(text);
        activity.parseResponse(text);
    }

    @Override
    public void failure(RetrofitError error)
    {
        error.printStackTrace();
        Log.e("Fail", "Fail");
        String savedResponse = activity.getSavedResponse();
        if(savedResponse != null && !savedResponse.isEmpty())
            activity.onRequestFailed();
        else
            activity.onRequestFailed();
    }

    @Override
    public void success(Object body, Response response)
    {
        handleResponse((JsonElement)body, response);
    }
}
