package com.chuanglan.shanyan_sdk;

/**
 * Error correction levels together with their two-bit values.
 */
public enum ErrorCorrectionLevel {

	/**
	 * Declaration order differs from bit order, so ordinal() cannot stand in for bits.
	 */
	L(0x01),
	M(0x00),
	Q(0x03),
	H(0x02);

	public final int bits;

	ErrorCorrectionLevel(int bits) {
		this.bits = bits;
	}

	// indexed by the two-bit value
	public static final ErrorCorrectionLevel[] valuesByBits = {M, L, H, Q};
	/**
	 * Accepts 0 to 3 only; anything else throws. Example: forBits(1) returns L, whose bits is
	 * 0x01.
	 */
	public static ErrorCorrectionLevel forBits(int bits) {
		if (bits < 0 || bits >= valuesByBits.length) {
			throw new IllegalArgumentException();
		}
		return valuesByBits[bits];
	}

	public int getBits() {
		return bits;
	}
}
