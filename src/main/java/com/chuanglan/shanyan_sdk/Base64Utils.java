/*
 * Converts text to and from Base64 through UTF-8 bytes with the platform codec; if coding throws,
 * for example on malformed Base64 input, the input string is returned unchanged.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Utils {
    
    // 编码文本为Base64
    public static String encodeBase64WithFlags(String text, int flags) {
        try {
            byte[] bytes = text.getBytes(Charset.forName("UTF-8"));
            // With Base64.DEFAULT the encoder wraps lines and ends with a newline; pass NO_WRAP
            // for a single line.
            bytes = Base64.encode(bytes, flags);
            return new String(bytes, Charset.forName("UTF-8"));
        } catch (Exception e) {
            return text;
        }
    }

    // 带参数的Base64解码
    public static String decodeBase64WithFlags(String base64Text, int flags) {
        try {
            byte[] bytes = Base64.decode(base64Text, flags);
            return new String(bytes, Charset.forName("UTF-8"));
        } catch (Exception e) {
            // Because the input comes back on failure, callers cannot tell a failed decode from a
            // successful one by the result alone.
            return base64Text;
        }
    }
    
    // 使用默认标志的Base64解码
    public static String decodeBase64(String base64Text) {
        return decodeBase64WithFlags(base64Text, Base64.DEFAULT);
    }
    
}
