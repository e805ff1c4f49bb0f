package com.chuanglan.shanyan_sdk;

/**
 * Reads format info, version and codeword bytes from a QR BitMatrix. Results are cached until
 * setMirror resets them.
 */
public final class BitMatrixParser {

  public final BitMatrix matrix;
  public boolean mirror;
  public FormatInfo cachedFormatInfo;
  public Version cachedVersion;

  /**
   * @param bitMatrix {@link BitMatrix} to parse
   * @throws PreallocatedException if dimension is not &gt;= 21 and 1 mod 4
   */
  public BitMatrixParser(BitMatrix bitMatrix) throws PreallocatedException {
    int dimension = bitMatrix.g();
    // Accepts 21, 25, 29 and so on. The mask 0x03 checks dimension mod 4 == 1.
    if (dimension < 21 || (dimension & 0x03) != 1) {
      throw PreallocatedException.newInstance();
    }
    this.matrix = bitMatrix;
  }

  /**
   * <p>Reads format information from one of its two locations within the QR Code.</p>
   *
   * @return {@link FormatInfo} encapsulating the QR Code's format info
   * @throws PreallocatedException if both format information locations cannot be parsed as
   * the valid encoding of format information
   */
  public FormatInfo readFormatInformation() throws PreallocatedException {

    if (cachedFormatInfo != null) {
      return cachedFormatInfo;
    }

    // Read top-left format info bits
    int formatInfoBits1 = 0;
    // Each copy yields 15 bits: 6 + 1 + 1 + 1 + 6 here, and 7 + 8 for the second copy. Both are
    // passed to decode together.
    for (int i = 0; i < 6; i++) {
      formatInfoBits1 = appendBit(i, 8, formatInfoBits1);
    }
    // .. and skip a bit in the timing pattern ...
    formatInfoBits1 = appendBit(7, 8, formatInfoBits1);
    formatInfoBits1 = appendBit(8, 8, formatInfoBits1);
    formatInfoBits1 = appendBit(8, 7, formatInfoBits1);
    // Bottom left:
    for (int j = 5; j >= 0; j--) {
      formatInfoBits1 = appendBit(8, j, formatInfoBits1);
    }

    // Read the top-right/bottom-left pattern
    int dimension = matrix.g();
    int formatInfoBits2 = 0;
    int jMin = dimension - 7;
    for (int j = dimension - 1; j >= jMin; j--) {
      formatInfoBits2 = appendBit(8, j, formatInfoBits2);
    }
    for (int i = dimension - 8; i < dimension; i++) {
      formatInfoBits2 = appendBit(i, 8, formatInfoBits2);
    }

    // The value is cached even when null, but a null result throws, so it is never returned.
    cachedFormatInfo = FormatInfo.decode(formatInfoBits1, formatInfoBits2);
    if (cachedFormatInfo != null) {
      return cachedFormatInfo;
    }
    throw PreallocatedException.newInstance();
  }

  /**
   * <p>Reads version information from one of its two locations within the QR Code.</p>
   *
   * @return {@link Version} encapsulating the QR Code's version
   * @throws PreallocatedException if both version information locations cannot be parsed as
   * the valid encoding of version information
   */
  public Version readVersion() throws PreallocatedException {

    if (cachedVersion != null) {
      return cachedVersion;
    }

    int dimension = matrix.g();

    // Example: dimension 45 gives (45 - 17) / 4 = 7. Sizes up to version 6 carry no version block
    // and are resolved directly.
    int provisionalVersion = (dimension - 17) / 4;
    if (provisionalVersion <= 6) {
      return Version.i(provisionalVersion);
    }

    // Read top-right version info: 3 wide by 6 tall
    int versionBits = 0;
    int ijMin = dimension - 11;
    for (int j = 5; j >= 0; j--) {
      for (int i = dimension - 9; i >= ijMin; i--) {
        versionBits = appendBit(i, j, versionBits);
      }
    }

    Version theParsedVersion = Version.c(versionBits);
    // A block is rejected unless its e() equals the actual dimension. The second copy is tried
    // after that.
    if (theParsedVersion != null && theParsedVersion.e() == dimension) {
      cachedVersion = theParsedVersion;
      return theParsedVersion;
    }

    // Hmm, failed. Try bottom left: 6 wide by 3 tall
    versionBits = 0;
    for (int i = 5; i >= 0; i--) {
      for (int j = dimension - 9; j >= ijMin; j--) {
        versionBits = appendBit(i, j, versionBits);
      }
    }

    theParsedVersion = Version.c(versionBits);
    if (theParsedVersion != null && theParsedVersion.e() == dimension) {
      cachedVersion = theParsedVersion;
      return theParsedVersion;
    }
    throw PreallocatedException.newInstance();
  }

  public final int appendBit(int i, int j, int bits) {
    // In mirror mode the coordinates are swapped, so every read is transposed.
    boolean bit = mirror ? matrix.d(j, i) : matrix.d(i, j);
    // Shifts left and puts the new bit in bit 0. Earlier reads end up in higher bits.
    return bit ? (bits << 1) | 0x1 : bits << 1;
  }

  /**
   * <p>Reads the bits in the {@link BitMatrix} in the correct order in order to reconstruct
   * the codewords bytes contained within the QR Code.</p>
   *
   * @return bytes encoded within the QR Code
   * @throws PreallocatedException if the exact number of bytes expected is not read
   */
  public byte[] readCodewords() throws PreallocatedException {

    FormatInfo formatInfo = readFormatInformation();
    Version version = readVersion();

    // Get the data mask for the format used in this QR Code. This will exclude
    // some bits from reading as we wind through the bit matrix.
    QrMaskPattern dataMask = QrMaskPattern.getMaskPattern(formatInfo.getDataMask());
    int dimension = matrix.g();
    // This changes matrix in place. unmaskMatrix applies the same mask again to undo it.
    dataMask.applyMask(matrix, dimension);
    BitMatrix functionPattern = version.a();

    boolean readingUp = true;
    byte[] result = new byte[version.h()];
    int resultOffset = 0;
    int currentByte = 0;
    int bitsRead = 0;
    // Read columns in pairs, from right to left
    for (int j = dimension - 1; j > 0; j -= 2) {
      // Column 6 is skipped, so the pairs to the left of it shift by one column.
      if (j == 6) {
        // Skip whole column with vertical alignment pattern;
        // saves time and makes the other code proceed more cleanly
        j--;
      }
      // Read alternatingly from bottom to top then top to bottom
      for (int count = 0; count < dimension; count++) {
        int i = readingUp ? dimension - 1 - count : count;
        for (int col = 0; col < 2; col++) {
          // Ignore bits covered by the function pattern
          if (!functionPattern.d(j - col, i)) {
            // Read a bit
            bitsRead++;
            currentByte <<= 1;
            if (matrix.d(j - col, i)) {
              currentByte |= 1;
            }
            // If we've made a whole byte, save it off
            if (bitsRead == 8) {
              result[resultOffset++] = (byte) currentByte;
              bitsRead = 0;
              currentByte = 0;
            }
          }
        }
      }
      readingUp ^= true; // switch directions
    }
    // The byte count must equal h() exactly. A short read throws instead of returning a partly
    // filled array.
    if (resultOffset != version.h()) {
      throw PreallocatedException.newInstance();
    }
    return result;
  }

  /**
   * Revert the mask removal done while reading the code words. The bit matrix should revert to its original state.
   */
  public void unmaskMatrix() {
    // Without a format read, no mask is known, so the matrix is left untouched.
    if(null == cachedFormatInfo){
      return;
    }
    // First, read the final format information to determine the mask pattern used
    QrMaskPattern dataMask = QrMaskPattern.getMaskPattern(cachedFormatInfo.getDataMask());
    int dimension = matrix.g();
    dataMask.applyMask(matrix, dimension);
  }

  public void mirrorMatrix()
  {
    // Only cells with y > x are visited, so each off-diagonal pair is handled once and the
    // diagonal never changes.
    for (int x = 0; x < matrix.j(); x++)
    {
      for (int y = x + 1; y < matrix.g(); y++)
      {
        if (matrix.d(x, y) != matrix.d(y, x))
        {
          matrix.c(y, x);
          matrix.c(x, y);
        }
      }
    }
  }

  /**
   * Reset Matrix attributes
   * @param mirror true to mirror the code
   */
  public void setMirror(boolean mirror)
  {
    // The cached results depend on the read orientation, so both must be cleared when mirror
    // changes.
    cachedVersion = null;
    cachedFormatInfo = null;
    this.mirror = mirror;
  }
}
