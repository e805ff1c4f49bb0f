/*
 * Turns an 8-character EAN-8 string into a row of 67 modules, where true means a bar. The
 * superclass renders that row, and only for the EAN_8 format.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Map;

/**
 * This object renders an EAN8 code as a {@link BitMatrix}.
 *
 */
public final class Ean8Writer extends ItemCountAdapter {

    @Override
    public boolean[] encodeContents(String contents) {
        int length = contents.length();
        if (length != 8) {
            throw new IllegalArgumentException(
                    "Requested contents should be 8 digits long, but got " + length);
        }

        // The 67 modules are a 3-module start guard, 4 digits of 7 modules each, a 5-module middle
        // guard, 4 more digits of 7, and a 3-module end guard.
        boolean[] code = new boolean[67];
        int pos = 0;

        pos += LinearBarcodeWriter.appendPattern(code, pos, UpcEanReader.startEndPattern, true);
        for (int i = 0; i <= 3; i++) {
            // A non-digit character makes Integer.parseInt throw NumberFormatException. Each digit
            // selects its 7-module pattern by index.
            int digit = Integer.parseInt(contents.substring(i, i + 1));
            pos += LinearBarcodeWriter.appendPattern(code, pos, UpcEanReader.lPatterns[digit], false);
        }
        pos += LinearBarcodeWriter.appendPattern(code, pos, UpcEanReader.middlePattern, false);
        for (int i = 4; i <= 7; i++) {
            int digit = Integer.parseInt(contents.substring(i, i + 1));
            // The right half reuses the L patterns but starts with a bar. Starting with a bar
            // inverts each pattern into its right-hand form.
            pos += LinearBarcodeWriter.appendPattern(code, pos, UpcEanReader.lPatterns[digit], true);
        }
        // The end guard's width is not added to pos because nothing follows it.
        LinearBarcodeWriter.appendPattern(code, pos, UpcEanReader.startEndPattern, true);

        return code;

    }

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintKey,?> hints) throws SdkException {
        if (format != BarcodeFormat.EAN_8) {
            throw new IllegalArgumentException("Can only encode EAN_8, but got " + format);
        }
        // Rendering to the requested width, height and hints is delegated to the superclass
        // encode.
        return super.encode(contents, format, width, height, hints);
    }

}
