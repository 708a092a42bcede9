package com.almevel.WallpaperCollection;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.android.AndroidLog;

/**
 * The cookie is static, so every ApiClient instance and the interceptor read and write one shared
 * value.
 */
public class ApiClient implements Serializable {
    static String cookie;
    private static final RequestInterceptor cookieInterceptor = new CookieInterceptor();

    /**
     * Every request passes through the shared cookie interceptor. Full logging writes request and
     * response bodies to the Android log.
     */
    RestAdapter restAdapter = new RestAdapter.Builder()
            .setLogLevel(RestAdapter.LogLevel.FULL)
            .setLog(new AndroidLog("Retrofit Tag"))
            .setEndpoint("http://api.backend.example/")
            .setRequestInterceptor(cookieInterceptor)
            .build();

    HelloService helloService = restAdapter.create(HelloService.class);

    
    /**
     * Reads a string value from a json object string
     * @param json the current json string object
     * @param key name of the key
     * @return string value for the current key, if exists
     */
    public String getString(String json, String key) {
        String response = null;
        // Text that is neither a JSON object nor a JSON array returns null without parsing.
        if (isJson(json)) {
            try {
                JSONObject yJsonObject = new JSONObject(json);
                // getString throws when the key is missing. The exception is logged and null is
                // returned. A JSON array passes isJson but fails here the same way.
                response = yJsonObject.getString(key);
            } catch (JSONException e) {
                // We log exceptions messages.
                Log.e("Yparser Error", e.getMessage());
                e.printStackTrace();
            }
        }
        return response;
    }

    /**
     * A method to check if supplied strings contains a VALID json object or array
     * @param JsonString string to check for valid json pattern
     * @return true if it contains valid json object or array pattern, false otherwise.
     */
    public boolean isJson(String JsonString) {
        boolean isValid = false;

        // Tries an object first, then an array. Any other text, including a bare number or quoted
        // string, returns false.
        try {
            JSONObject json = new JSONObject(JsonString);
            isValid = true;
        } catch(JSONException ex) {
            try {
                JSONArray json = new JSONArray(JsonString);
                isValid = true;
            } catch(JSONException exe) {
            }
        }

        return isValid;
    }

    /**
     * A method parsing a json array from the main json object
     * @param json current json string object
     * @param key name of json array objects
     * @return a JSONArray
     */
    public JSONArray getJsonArray(String json, String key) {
        JSONArray yJsonArray = null;
        if (isJson(json)) {
            try {
                JSONObject yJsonObject = new JSONObject(json);
                // A missing key, or a key holding something other than an array, is logged and
                // returns null.
                yJsonArray = yJsonObject.getJSONArray(key);
            } catch (JSONException e) {
                // We log exceptions messages.
                Log.e("Yparser Error", e.getMessage());
                e.printStackTrace();
            }
        }
        return yJsonArray;
    }
}
