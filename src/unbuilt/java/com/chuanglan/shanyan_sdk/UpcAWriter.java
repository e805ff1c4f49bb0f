/*
 * Encodes UPC-A barcodes by turning 11 or 12 digits into a 13-digit EAN-13 string with a leading
 * zero. That string goes to an Ean13Encoder; an 11-digit input first has its check digit computed.
 */
package com.chuanglan.shanyan_sdk;

import com.google.zxing.Writer;

import java.util.Map;

/**
 * This object renders a UPC-A code as a {@link BitMatrix}.
 */
public final class UpcAWriter implements Writer {

    public final Ean13Encoder ean13Writer = new Ean13Encoder();

    public static String toEan13Contents(String contents) {
        int length = contents.length();
        switch (length) {
            default:
                throw new IllegalArgumentException(
                        "Requested contents should be 11 or 12 digits long, but got " + contents.length());
            case 11:
                // No check digit present, calculate it and add it
                int sum = 0;
                for (int i = 0; i < 11; i++) {
                    // Even positions weigh 3 and odd ones weigh 1. For "03600029145" the sum is
                    // 3×14 + 16 = 58, and (1000 − 58) % 10 gives check digit 2.
                    sum += (contents.charAt(i) - '0') * ((i % 2 == 0) ? 3 : 1);
                }
                // Subtracting from 1000 keeps the value positive: eleven digits sum to at most 207
                // with these weights.
                contents += (1000 - sum) % 10;
                break;
            case 12:
                break;
        }
        StringBuilder sb = new StringBuilder();
        sb.append('0').append(contents);
        return sb.toString();
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws SdkException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintKey, ?> hints)
            throws SdkException {
        if (format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
        }
        // A 12-digit input is passed through unchanged apart from the leading zero.
        return ean13Writer.encode(toEan13Contents(contents), BarcodeFormat.EAN_13, width, height, hints);
    }

}
