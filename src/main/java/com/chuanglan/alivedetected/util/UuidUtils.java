/*
 * Generates a random UUID, logs it, and returns it as 32 hex characters with the hyphens removed.
 */
package com.chuanglan.alivedetected.util;

import com.chuanglan.sdk.tools.LogTool;

import java.util.UUID;

public class UuidUtils {

    public static String generateUuid() {
        UUID uuid = UUID.randomUUID();
        String uuidString = uuid.toString();
        LogTool.d("uuid",uuidString);

        // 需要将得到的字符串中的"-"字符去掉
        uuidString = uuidString.replace("-", "");
        return uuidString;
    }

}
