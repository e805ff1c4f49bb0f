/*
 * Checks URLs against a whitelist of schemes for the commonmark HTML renderer, for links and
 * images alike. A URL is trimmed of ASCII whitespace, then scanned for its first ':'; the
 * lowercased text before it is the scheme and must be in allowedSchemes, or the URL becomes an
 * empty string. A '#', '/' or '?' before any ':' marks the URL as relative and keeps it, as does a
 * URL with no ':' at all.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.commonmark.renderer.html.UrlSanitizer;

/**
 * 自定义 <code>Url</code> 状态检查器
 *
 * <p>白名单检查，只有指定的 scheme 才是合法的
 */
public class UrlSafetySanitizer implements UrlSanitizer {

    /**
     * Matched against the lowercased scheme, so only lowercase entries can ever match.
     */
    public Set<String> allowedSchemes;

    public UrlSafetySanitizer() {
        // By default only http, https and mailto pass.
        this(Arrays.asList("http", "https", "mailto"));
    }

    public UrlSafetySanitizer(Collection<String> allowedSchemes) {
        this.allowedSchemes = new HashSet<>(allowedSchemes);
    }

    @Override
    public String sanitizeLinkUrl(String url) {
        String result = trimWhitespace(url);

        int len = result.length();
        for (int i = 0; i < len; i++) {
            char c = result.charAt(i);
            if (c == ':') {
                String scheme = result.substring(0, i).toLowerCase();
                if (!allowedSchemes.contains(scheme)) {
                    result = "";
                }
                break;
            } else {
                if (c == '#' || c == '/' || c == '?') {
                    // These characters indicate a relative URL where the first part of the path before the ':' does
                    // not indicate a scheme. So the url is kept.
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public String sanitizeImageUrl(String url) {
        return sanitizeLinkUrl(url);
    }

    /**
     * Returns the same string when nothing is trimmed; all-whitespace input gives "".
     */
    public final String trimWhitespace(String s) {
        int end = s.length();
        while (end > 0) {
            char c = s.charAt(end - 1);
            if (isWhitespace(c)) {
                end--;
            } else {
                break;
            }
        }
        int start = 0;
        while (start < end) {
            char c = s.charAt(start);
            if (isWhitespace(c)) {
                start++;
            } else {
                break;
            }
        }

        if (start == 0 && end == s.length()) {
            // No changes
            return s;
        } else {
            return s.substring(start, end);
        }
    }

    /**
     * Only these five ASCII characters count; other Unicode spaces are kept.
     */
    public final boolean isWhitespace(int ch) {
        return ch == ' ' || ch == '\t' || ch == '\n' || ch == '\f' || ch == '\r';
    }
}
