package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the address of one of the app's web pages: a base address from the settings, the page's
 * path under it (appendPath), and query parameters (addParam, or addValueParam for a non-string value), in the order they were added.
 */
public class WebPageUrlBuilder {
    public final StringBuilder url;
    public final Map<String, String> params = new LinkedHashMap<>();

    public WebPageUrlBuilder(String baseUrl) {
        url = new StringBuilder(baseUrl == null ? "" : baseUrl);
    }

    public WebPageUrlBuilder appendPath(String path) {
        if (url.length() > 0 && url.charAt(url.length() - 1) != '/' && !path.startsWith("/")) {
            url.append('/');
        }
        url.append(path);
        return this;
    }

    public WebPageUrlBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** A parameter whose value is not a string yet (an id, a number): added as its text. */
    public WebPageUrlBuilder addValueParam(String key, Object value) {
        return addParam(key, String.valueOf(value));
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(url);
        char separator = result.indexOf("?") >= 0 ? '&' : '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            result.append(separator).append(Uri.encode(param.getKey())).append('=')
                    .append(Uri.encode(param.getValue() == null ? "" : param.getValue()));
            separator = '&';
        }
        return result.toString();
    }
}
