/*
 * Checks byte arrays for well-formed UTF-8 using signed Java byte values. scanAscii skips
 * non-negative bytes and hands the rest to scanNonAscii, which walks multi-byte sequences. The
 * result is 0 for a complete valid range, -1 for a malformed one, or a packed state when the range
 * ends inside a sequence. partialStateIsValid takes that state and continues with the next chunk,
 * so input can be validated piece by piece.
 */
package com.chuanglan.shanyan_sdk;

public final class Utf8 {
    public static int checkOneByte(int i) {
        // A lead above -12 gives -1; otherwise the lead byte itself is the state.
        if (i > -12) {
            return -1;
        }
        return i;
    }

    public static int checkTwoBytes(int i, int i2) {
        // Continuation bytes are the signed values -128 to -65, hence the -65 bound.
        if (i > -12 || i2 > -65) {
            return -1;
        }
        // The second byte lands inverted in bits 8 to 15 because the sign-extended lead fills
        // those bits with ones. For example, lead -32 with second byte -100 gives 0x63E0, and
        // partialStateIsValid recovers -100 as ~(state >> 8). For a one-byte state that expression
        // is 0, meaning no second byte.
        return (i2 << 8) ^ i;
    }

    public static int checkThreeBytes(int i, int i2, int i3) {
        if (i > -12 || i2 > -65 || i3 > -65) {
            return -1;
        }
        // Bits 16 and up of the first two terms cancel, leaving the third byte readable as
        // (byte)(state >> 16); a two-byte state reads 0 there.
        return ((i2 << 8) ^ i) ^ (i3 << 16);
    }

    public static int incompleteSequenceState(byte[] bArr, int i, int i2) {
        byte b = bArr[i - 1];
        // i is the index just past the lead byte, so i3 counts the bytes that follow it, from 0 to
        // 2.
        int i3 = i2 - i;
        if (i3 != 0) {
            if (i3 != 1) {
                if (i3 == 2) {
                    return checkThreeBytes(b, bArr[i], bArr[i + 1]);
                }
                throw new AssertionError();
            }
            return checkTwoBytes(b, bArr[i]);
        }
        return checkOneByte(b);
    }

    public static boolean isValidUtf8(byte[] bArr) {
        return isValidUtf8Range(bArr, 0, bArr.length);
    }

    public static boolean isValidUtf8Range(byte[] bArr, int i, int i2) {
        // A range that stops in the middle of a sequence yields a nonzero state and so counts as
        // invalid.
        return scanAscii(bArr, i, i2) == 0;
    }

    public static int partialStateIsValid(int i, byte[] bArr, int i2, int i3) {
        if (i != 0) {
            // With no new bytes, the pending state is returned unchanged.
            if (i2 >= i3) {
                return i;
            }
            byte b = (byte) i;
            if (b < -32) {
                if (b < -62) {
                    return -1;
                }
                if (bArr[i2] > -65) {
                    return -1;
                }
                i2++;
            } else if (b < -16) {
                // Zero means the state held only the lead byte, so the next input byte is read as
                // the second byte.
                byte b2 = (byte) (~(i >> 8));
                if (b2 == 0) {
                    int i4 = i2 + 1;
                    b2 = bArr[i2];
                    if (i4 >= i3) {
                        return checkTwoBytes(b, b2);
                    }
                    i2 = i4;
                }
                if (b2 > -65 || ((b == -32 && b2 < -96) || (b == -19 && b2 >= -96))) {
                    return -1;
                }
                if (bArr[i2] > -65) {
                    return -1;
                }
                i2++;
            } else {
                byte b3 = (byte) (~(i >> 8));
                int i5;
                byte b4;
                if (b3 == 0) {
                    i5 = i2 + 1;
                    b3 = bArr[i2];
                    if (i5 >= i3) {
                        return checkTwoBytes(b, b3);
                    }
                    b4 = 0;
                } else {
                    b4 = (byte) (i >> 16);
                    i5 = i2;
                }
                if (b4 == 0) {
                    int i6 = i5 + 1;
                    b4 = bArr[i5];
                    if (i6 >= i3) {
                        return checkThreeBytes(b, b3, b4);
                    }
                    i5 = i6;
                }
                // The same lead/second-byte range test as in the four-byte branch of scanNonAscii.
                if (b3 > -65 || (((b << 28) + (b3 + 112)) >> 30) != 0 || b4 > -65) {
                    return -1;
                }
                i2 = i5 + 1;
                if (bArr[i5] > -65) {
                    return -1;
                }
            }
        }
        return scanAscii(bArr, i2, i3);
    }

    public static int scanAscii(byte[] bArr, int i, int i2) {
        while (i < i2 && bArr[i] >= 0) {
            i++;
        }
        return i >= i2 ? 0 : scanNonAscii(bArr, i, i2);
    }

    public static int scanNonAscii(byte[] bArr, int i, int i2) {
        while (i < i2) {
            int i3 = i + 1;
            byte b = bArr[i];
            if (b < 0) {
                if (b >= -32) {
                    if (b >= -16) {
                        // Fewer than three bytes remain after a four-byte lead, so the tail is
                        // turned into a state instead of being read past the end.
                        if (i3 >= i2 - 2) {
                            return incompleteSequenceState(bArr, i3, i2);
                        }
                        int i4 = i3 + 1;
                        byte b2 = bArr[i3];
                        if (b2 > -65 || (((b << 28) + (b2 + 112)) >> 30) != 0) {
                            return -1;
                        }
                        int i5 = i4 + 1;
                        if (bArr[i4] > -65) {
                            return -1;
                        }
                        i = i5 + 1;
                        if (bArr[i5] > -65) {
                            return -1;
                        }
                    } else if (i3 >= i2 - 1) {
                        return incompleteSequenceState(bArr, i3, i2);
                    } else {
                        int i6 = i3 + 1;
                        byte b3 = bArr[i3];
                        // After lead -32 the second byte must be at least -96, and after lead -19
                        // it must be below -96.
                        if (b3 <= -65 && (b != -32 || b3 >= -96)) {
                            if ((b != -19 || b3 < -96) && bArr[i6] <= -65) {
                                i = i6 + 1;
                                continue;
                            }
                        }
                        return -1;
                    }
                } else if (i3 >= i2) {
                    // A two-byte lead as the last byte returns itself as the pending state.
                    return b;
                } else {
                    if (b < -62 || bArr[i3] > -65) {
                        return -1;
                    }
                    i = i3 + 1;
                }
            } else {
                i = i3;
            }
        }
        return 0;
    }
}
