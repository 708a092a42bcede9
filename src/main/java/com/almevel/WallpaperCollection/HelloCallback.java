package com.almevel.WallpaperCollection;

import android.util.Log;

import com.google.gson.JsonElement;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/**
 * Raw callback type, so success receives an untyped body that is cast to JsonElement.
 */
class HelloCallback implements Callback {
    final SplashActivity activity;

    HelloCallback(SplashActivity splashactivity) {

        activity = splashactivity;
    }

    public void handleResponse(JsonElement jsonelement, Response response)
    {
        // Uses the raw body bytes, decoded with the default charset, so the saved copy is the
        // exact server text. This assumes the body is a TypedByteArray.
        String s1 = new String(((TypedByteArray)response.getBody()).getBytes());
        activity.saveResponse(s1);
        activity.parseResponse(s1);
    }

    @Override
    public void failure(RetrofitError retrofiterror)
    {
        retrofiterror.printStackTrace();
        Log.e("Fail", "Fail");
        String s1 = activity.getSavedResponse();
        if(s1 != null && !s1.isEmpty())
            activity.onRequestFailed();
        else
            activity.onRequestFailed();
    }

    @Override
    public void success(Object obj, Response response)
    {
        handleResponse((JsonElement)obj, response);
    }
}
