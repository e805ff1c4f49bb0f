/*
 * Mutable parser position: a running character count plus the current encoding mode, starting at
 * count 0 in NUMERIC mode.
 */
package com.chuanglan.shanyan_sdk;

/**
 * 当前解析位置与编码模式
 */
public final class EncodingState {
    public int charCount = 0;
    public EncodingMode mode = EncodingMode.NUMERIC;

    public EncodingState() {
    }

    public int getCharCount() {
        return charCount;
    }

    /**
     * Adds without any bounds check; a negative argument moves the count back.
     */
    public void addCharCount(final int addCount) {
        charCount += addCount;
    }

    public boolean isAlphaMode() {
        return mode == EncodingMode.ALPHA;
    }

    public boolean isIsoIec646Mode() {
        return mode == EncodingMode.ISO_IEC_646;
    }

    public void setAlphaMode() {
        mode = EncodingMode.ALPHA;
    }

    public void setIsoIec646Mode() {
        mode = EncodingMode.ISO_IEC_646;
    }

    public void setNumericMode() {
        mode = EncodingMode.NUMERIC;
    }

    public void setCharCount(final int charCount) {
        this.charCount = charCount;
    }


    /**
     * 编码模式
     */
    public enum EncodingMode {
        NUMERIC,
        ALPHA,
        ISO_IEC_646;
    }
}
