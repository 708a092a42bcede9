/*
 * Checks ApiClient's JSON helpers on plain strings, and sends real hello requests to a local
 * BackendServer to see which Cookie header, if any, reaches it.
 */
package com.almevel.WallpaperCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private final ApiClient client = new ApiClient();

    @Test
    public void helpersGiveNullForTextThatIsNoJsonObjectAndForAMissingKey() {
        String json = "{\"title\":\"Wallpapers\",\"tags\":[\"a\",\"b\"]}";
        assertEquals("Wallpapers", client.getString(json, "title"));
        assertEquals(2, client.getJsonArray(json, "tags").length());
        // Text that is not JSON, a JSON array, a missing key and a key whose value is not an array
        // all give null rather than throwing.
        assertNull(client.getString("not json", "title"));
        assertNull(client.getString("[\"title\"]", "title"));
        assertNull(client.getString(json, "note"));
        assertNull(client.getJsonArray(json, "title"));
        assertNull(client.getJsonArray("not json", "tags"));
    }

    @Test
    public void cookieHeaderIsSentOnlyWhileTheCookieHoldsAValue() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            ApiClient.cookie = "session=1";
            hello(backend);
            assertEquals("session=1", backend.lastCookie);
            // An empty cookie counts as none, so no header arrives.
            ApiClient.cookie = "";
            hello(backend);
            assertNull(backend.lastCookie);
        } finally {
            // The cookie is static, so it is cleared and the server stopped even when an assertion
            // fails; this keeps other tests unaffected.
            ApiClient.cookie = null;
            backend.stop();
        }
    }

    private void hello(BackendServer backend) throws InterruptedException {
        // A one-element array gives the anonymous callback a flag it can set, which a captured
        // local variable could not be.
        boolean[] answered = {false};
        client.helloService.postHello("com.almevel.WallpaperCollection", "US", new Callback<JsonElement>() {
            @Override
            public void success(JsonElement json, Response response) {
                answered[0] = true;
            }

            @Override
            public void failure(RetrofitError error) {
                // Rethrowing makes a failed call end the test with its error instead of waiting
                // for Await's timeout.
                throw error;
            }
        });
        Await.until(() -> answered[0]);
    }
}
