/*
 * Encodes a string as an Aztec symbol and scales it into a bit matrix of a requested size. The
 * hint-taking encode reads the charset, error correction percentage and layer count from the map,
 * falling back to defaults. encodeAztec then checks the format, turns the string into bytes, hands
 * them to AztecEncoder and passes the result to renderResult for scaling and centring.
 */
package com.chuanglan.shanyan_sdk;

import com.google.zxing.Writer;

import java.nio.charset.Charset;
import java.util.Map;

public final class AztecCodeWriter implements Writer {
    /**
     * Used whenever no CHARACTER_SET hint is given.
     */
    public static final Charset DEFAULT_CHARSET = Charset.forName("ISO-8859-1");

    /**
     * Scales the encoded symbol up to at least the requested size and centres it.
     */
    public static BitMatrix renderResult(StreamOptions streamOptions, int requestedWidth, int requestedHeight) {
        BitMatrix config = streamOptions.getConfig();
        // A result without a symbol matrix aborts with IllegalStateException.
        if (config == null) {
            throw new IllegalStateException();
        }
        int width = config.getWidth();
        int height = config.getHeight();
        // The output is never smaller than the symbol: requesting 10x10 for a 21x21 symbol gives a
        // 21x21 matrix with multiple 1.
        int outputWidth = Math.max(requestedWidth, width);
        int outputHeight = Math.max(requestedHeight, height);
        // Integer division picks the largest whole scale that fits both sides, and the leftover is
        // split for centring. For a 21x21 symbol and a 100x80 request, multiple is min(4,3)=3,
        // leftPadding (100-63)/2=18 and topPadding (80-63)/2=8.
        int multiple = Math.min(outputWidth / width, outputHeight / height);
        int leftPadding = (outputWidth - (width * multiple)) / 2;
        int topPadding = (outputHeight - (height * multiple)) / 2;
        BitMatrix bitMatrix = new BitMatrix(outputWidth, outputHeight);
        int inputY = 0;
        while (inputY < height) {
            int inputX = 0;
            int outputX = leftPadding;
            while (inputX < width) {
                if (config.get(inputX, inputY)) {
                    // Each set module becomes a multiple-by-multiple block; topPadding doubles as
                    // the current output row and advances by multiple per input row.
                    bitMatrix.setRegion(outputX, topPadding, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            topPadding += multiple;
        }
        return bitMatrix;
    }

    public static BitMatrix encodeAztec(String str, BarcodeFormat barcodeFormat, int width, int height, Charset charset, int eccPercent, int layers) {
        if (barcodeFormat == BarcodeFormat.AZTEC) {
            // The format is checked before any encoding, and the string is converted with the
            // chosen charset.
            return renderResult(AztecEncoder.encode(str.getBytes(charset), eccPercent, layers), width, height);
        }
        throw new IllegalArgumentException("Can only encode AZTEC, but got " + barcodeFormat);
    }

    @Override // com.google.zxing.Writer
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, int width, int height) {
        // With no hints the defaults apply: ISO-8859-1, 33 percent error correction and 0 layers.
        return encode(str, barcodeFormat, width, height, null);
    }

    @Override // com.google.zxing.Writer
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, int width, int height, Map<EncodeHintKey, ?> map) {
        String charsetName;
        Number eccNumber;
        Number layersNumber;
        Charset charset = DEFAULT_CHARSET;
        int layers = 0;
        if (map == null) {
            charsetName = null;
        } else {
            charsetName = (String) map.get(EncodeHintKey.CHARACTER_SET);
            if (charsetName != null) {
                // An unknown charset name makes Charset.forName throw.
                charset = Charset.forName(charsetName);
            }
        }
        int eccPercent = 33;
        if (map == null) {
            eccNumber = null;
        } else {
            eccNumber = (Number) map.get(EncodeHintKey.ERROR_CORRECTION);
            if (eccNumber != null) {
                // Hint values may be any Number; intValue truncates fractions, so 25.9 becomes 25.
                eccPercent = eccNumber.intValue();
            }
        }
        if (map == null) {
            layersNumber = null;
        } else {
            layersNumber = (Number) map.get(EncodeHintKey.AZTEC_LAYERS);
            if (layersNumber != null) {
                layers = layersNumber.intValue();
            }
        }
        return encodeAztec(str, barcodeFormat, width, height, charset, eccPercent, layers);
    }
}
