/*
 * Builds a MediaCodec encryption pattern from counts of blocks to encrypt and to skip, passing
 * both through unchanged.
 */
package com.chuanglan.shanyan_sdk;

import android.media.MediaCodec;

public final class CryptoPatterns {

    public static MediaCodec.CryptoInfo.Pattern createPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }
}
