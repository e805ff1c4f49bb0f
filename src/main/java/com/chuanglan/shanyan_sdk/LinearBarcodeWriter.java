/*
 * Base class for one-dimensional barcode writers. A subclass supplies encodeContents, which turns
 * the text into one boolean per module, and encode scales that row into a BitMatrix. encode checks
 * the contents and the size, takes the margin from the MARGIN hint or else from getDefaultMargin,
 * and then hands everything to renderResult. appendPattern lets subclasses fill the module array
 * from run-length patterns.
 */
package com.chuanglan.shanyan_sdk;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public abstract class LinearBarcodeWriter implements Writer {
	// Writes alternating runs of color into target and returns the total width written.
	public static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
		boolean color = startColor;
		int numAdded = 0;
		int patternLength = pattern.length;

		for(int j = 0; j < patternLength; ++j) {
			// Each entry is a run length. A zero run writes nothing but still flips the color. The
			// caller must size target so that pos plus the sum of all runs stays in bounds.
			int len = pattern[j];

			for(int k = 0; k < len; ++k) {
				target[pos++] = color;
			}

			numAdded += len;
			color = !color;
		}

		return numAdded;
	}
	public abstract boolean[] encodeContents(String contents);
	@Override
	public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
		return this.encode(contents, format, width, height, null);
	}
	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
		if (contents.isEmpty()) {
			throw new IllegalArgumentException("Found empty contents");
		}
		// Zero is accepted for either dimension, and renderResult then falls back to its minimum
		// size.
		if (width >= 0 && height >= 0) {
			int sidesMargin = getDefaultMargin();
			if (hints != null) {
				Integer margin = (Integer) hints.get(EncodeHintType.MARGIN);
				if (margin != null) {
					sidesMargin = margin;
				}
			}

			boolean[] code = encodeContents(contents);
			return renderResult(code, width, height, sidesMargin);
		} else {
			throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + 'x' + height);
		}
	}
	public static BitMatrix renderResult(boolean[] code, int width, int height, int sidesMargin) {
		int inputWidth = code.length;
		// sidesMargin is the total quiet zone in modules; the centering below splits it between
		// the two sides.
		int fullWidth = inputWidth + sidesMargin;
		int outputWidth = Math.max(width, fullWidth);
		int outputHeight = Math.max(1, height);
		// Whole-number scale factor. With 50 modules, a margin of 10 and width 200, fullWidth is
		// 60, multiple is 3 and leftPadding is (200 - 150) / 2 = 25, so bars start at x 25 in
		// steps of 3.
		int multiple = outputWidth / fullWidth;
		int leftPadding = (outputWidth - inputWidth * multiple) / 2;
		BitMatrix output = new BitMatrix(outputWidth, outputHeight);
		for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
			if (code[inputX]) {
				output.setRegion(outputX, 0, multiple, outputHeight);
			}
		}
		return output;
	}
	public int getDefaultMargin() {
		return 10;
	}
}
