/*
 * Adds the shared static ApiClient cookie as a Cookie header to each outgoing Retrofit request,
 * and leaves the header out while the cookie is null or empty.
 */
package com.almevel.WallpaperCollection;

import retrofit.RequestInterceptor;
import retrofit.RequestInterceptor.RequestFacade;

final class CookieInterceptor implements RequestInterceptor {
    @Override
    public void intercept(RequestFacade request) {
        if (ApiClient.cookie != null && ApiClient.cookie.length() > 0) {
            request.addHeader("Cookie", ApiClient.cookie);
        }
    }
}
