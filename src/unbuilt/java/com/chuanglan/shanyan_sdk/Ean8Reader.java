/*
 * Decodes the middle of an EAN-8 barcode row: four digits, then the centre guard, then four more.
 * Each digit is matched against L_PATTERNS and appended as a character.
 */
package com.chuanglan.shanyan_sdk;

public final class Ean8Reader extends UpcEanReader {

	public final int[] decodeMiddleCounters = new int[4];

	@Override
	public int decodeMiddle(BitRow row,
	                        int[] startRange,
	                        StringBuilder resultString) throws NotFoundException {
		// The shared counters array is reset to zero first.
		int[] counters = decodeMiddleCounters;
		counters[0] = 0;
		counters[1] = 0;
		counters[2] = 0;
		counters[3] = 0;
		int end = row.getSize();
		int rowOffset = startRange[1];

		// The loop also stops when the offset reaches the row end, so fewer than eight digits may
		// be appended.
		for (int x = 0; x < 4 && rowOffset < end; x++) {
			int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
			resultString.append((char) ('0' + bestMatch));
			// The offset moves on by the sum of the counters, which puts it past the digit just
			// read.
			for (int counter : counters) {
				rowOffset += counter;
			}
		}

		int[] middleRange = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN);
		rowOffset = middleRange[1];

		for (int x = 0; x < 4 && rowOffset < end; x++) {
			int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
			resultString.append((char) ('0' + bestMatch));
			for (int counter : counters) {
				rowOffset += counter;
			}
		}

		// The returned offset lies just past the last decoded digit.
		return rowOffset;
	}

	@Override
	public BarcodeFormat getBarcodeFormat() {
		return BarcodeFormat.EAN_8;
	}
}
