/*
 * Builds the request headers. The payload string is encrypted with a fixed RSA public key through
 * DataProcessUtils and stored in Data-Key, next to the JSON and gzip content headers.
 */
package com.chuanglan.alivedetected.util;

import com.chuanglan.sdk.utils.DataProcessUtils;

import java.util.HashMap;
import java.util.Map;

public class HeaderBuilder {

    /**
     * Returns a capacity large enough that expectedSize entries stay under the default 0.75 load
     * factor. For example, 3 gives 3/0.75 + 1 = 5, sizes 0 to 2 give size + 1, and 2^30 or more
     * gives Integer.MAX_VALUE. A negative size throws.
     */
    private static int calculateCapacity(int expectedSize) {
        if (expectedSize < 3) {
            requireNonNegative(expectedSize);
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }


    private static void requireNonNegative(int expectedSize) {
        if (expectedSize < 0) {
            throw new IllegalArgumentException("expectedSize cannot be negative but was: " + expectedSize);
        }
    }

    public static <K, V> Map<K, V> newHashMap(int expectedSize) {
        return new HashMap<>(calculateCapacity(expectedSize));
    }

    public static Map<String, Object> buildHeaders(String data) {
        String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCuQue3tJHQi+wm0vDThx/"
                + "YUgSE+IVlJ7K2aHtmzbflmZDP1ruVZlRxBvxzT2aw0savKRNOCc/brHqv2xEoMRRM39NFLuDvtshM0gA"
                + "8pCfUypukml1dye6sDrUbMprndaAEgsPaSBQOOkzpHvLq3wsTr3jyDUUYn9oyokXmuCUT5wIDAQAB";
        String encryptData = DataProcessUtils.encryptData(data.getBytes(), DataProcessUtils.loadPublicKey(publicKey));
        Map<String, Object> headers = HeaderBuilder.newHashMap(3);
        headers.put("Content-Type", "application/json");
        headers.put("Content-Encoding", "gzip");
        headers.put("Data-Key", "0" + encryptData);
        return headers;
    }
}
