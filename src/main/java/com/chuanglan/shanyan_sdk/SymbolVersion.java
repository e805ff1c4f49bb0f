/*
 * Holds a fixed table of 30 symbol sizes, each with a version number, matrix width and height,
 * alignment values and an error-correction block layout. The constructor derives totalCodewords
 * from the block layout, and VERSIONS is built once when the class loads. forDimensions rejects
 * odd sizes, then searches VERSIONS for an exact width and height match and throws when none is
 * found. A BlockSet groups one or two BlockSpec entries that share one error-correction count per
 * block.
 */
package com.chuanglan.shanyan_sdk;

/**
 * The Data Matrix Symbol version 的信息。
 */
public final class SymbolVersion {

  public final int versionNumber;
  public final int matrixWidth;
  public final int matrixHeight;
  public final int alignmentX;
  public final int alignmentY;
  public final BlockSet ecBlockSet;
  public final int totalCodewords;

   public SymbolVersion(final int versionNumber,
              final int matrixWidth,
              final int matrixHeight,
              final int alignmentX,
              final int alignmentY,
              final BlockSet ecBlockSet) {
      this.versionNumber = versionNumber;
      this.matrixWidth = matrixWidth;
      this.matrixHeight = matrixHeight;
      this.alignmentX = alignmentX;
      this.alignmentY = alignmentY;
      this.ecBlockSet = ecBlockSet;

      // Each block holds its data codewords plus the set's shared error-correction codewords.
      // Version 24 has 62 per block with specs (8,156) and (2,155): 8*(156+62) + 2*(155+62) = 1744
      // + 434 = 2178.
      int total = 0;
      final int ecCodewords = ecBlockSet.getEcCodewordsPerBlock();
      final BlockSpec[] blocks = ecBlockSet.getBlocks();
      for (final BlockSpec block : blocks) {
          total += block.getCount() * (block.getDataCodewords() + ecCodewords);
      }
      this.totalCodewords = total;
  }

  public int getVersionNumber() {
      return this.versionNumber;
  }

  public int getMatrixWidth() {
      return this.matrixWidth;
  }

  public int getMatrixHeight() {
      return this.matrixHeight;
  }

  public int getAlignmentX() {
      return this.alignmentX;
  }

  public int getAlignmentY() {
      return this.alignmentY;
  }

  public int getTotalCodewords() {
      return this.totalCodewords;
  }

  public BlockSet getEcBlocks() {
      return this.ecBlockSet;
  }

  public static SymbolVersion forDimensions(final int numRows, final int numColumns)
      throws PreallocatedException {
          // Any odd row or column count is rejected before the search, so forDimensions(9, 9)
          // throws without scanning the table.
          if ((numRows & 0x01) != 0 || (numColumns & 0x01) != 0) {
              throw PreallocatedException.newInstance();
          }

          // A linear scan compares numRows with matrixWidth and numColumns with matrixHeight, in
          // that order. (8, 18) returns version 25, while (18, 8) matches no entry and reaches the
          // throw below.
          for (final SymbolVersion version : VERSIONS) {
              if (version.matrixWidth == numRows && version.matrixHeight == numColumns) {
                  return version;
              }
          }

          throw PreallocatedException.newInstance();
  }

   @Override
  public String toString() {
      // Only the version number is printed, so version 25 prints as 25.
      return String.valueOf(this.versionNumber);
  }

  public static SymbolVersion[] buildVersions() {
      // Entries 1 to 24 are square and entries 25 to 30 are rectangular. Only version 24 uses the
      // two-spec BlockSet constructor.
      return new SymbolVersion[]{
          new SymbolVersion(1, 10, 10, 8, 8, new BlockSet(5, new BlockSpec(1, 3))),
          new SymbolVersion(2, 12, 12, 10, 10, new BlockSet(7, new BlockSpec(1, 5))),
          new SymbolVersion(3, 14, 14, 12, 12, new BlockSet(10, new BlockSpec(1, 8))),
          new SymbolVersion(4, 16, 16, 14, 14, new BlockSet(12, new BlockSpec(1, 12))),
          new SymbolVersion(5, 18, 18, 16, 16, new BlockSet(14, new BlockSpec(1, 18))),
          new SymbolVersion(6, 20, 20, 18, 18, new BlockSet(18, new BlockSpec(1, 22))),
          new SymbolVersion(7, 22, 22, 20, 20, new BlockSet(20, new BlockSpec(1, 30))),
          new SymbolVersion(8, 24, 24, 22, 22, new BlockSet(24, new BlockSpec(1, 36))),
          new SymbolVersion(9, 26, 26, 24, 24, new BlockSet(28, new BlockSpec(1, 44))),
          new SymbolVersion(10, 32, 32, 14, 14, new BlockSet(36, new BlockSpec(1, 62))),
          new SymbolVersion(11, 36, 36, 16, 16, new BlockSet(42, new BlockSpec(1, 86))),
          new SymbolVersion(12, 40, 40, 18, 18, new BlockSet(48, new BlockSpec(1, 114))),
          new SymbolVersion(13, 44, 44, 20, 20, new BlockSet(56, new BlockSpec(1, 144))),
          new SymbolVersion(14, 48, 48, 22, 22, new BlockSet(68, new BlockSpec(1, 174))),
          new SymbolVersion(15, 52, 52, 24, 24,
              new BlockSet(42, new BlockSpec(2, 102))),
          new SymbolVersion(16, 64, 64, 14, 14,
              new BlockSet(56, new BlockSpec(2, 140))),
          new SymbolVersion(17, 72, 72, 16, 16,
              new BlockSet(36, new BlockSpec(4, 92))),
          new SymbolVersion(18, 80, 80, 18, 18,
              new BlockSet(48, new BlockSpec(4, 114))),
          new SymbolVersion(19, 88, 88, 20, 20,
              new BlockSet(56, new BlockSpec(4, 144))),
          new SymbolVersion(20, 96, 96, 22, 22,
              new BlockSet(68, new BlockSpec(4, 174))),
          new SymbolVersion(21, 104, 104, 24, 24,
              new BlockSet(56, new BlockSpec(6, 136))),
          new SymbolVersion(22, 120, 120, 18, 18,
              new BlockSet(68, new BlockSpec(6, 175))),
          new SymbolVersion(23, 132, 132, 20, 20,
              new BlockSet(62, new BlockSpec(8, 163))),
          new SymbolVersion(24, 144, 144, 22, 22,
              new BlockSet(62, new BlockSpec(8, 156), new BlockSpec(2, 155))),
          new SymbolVersion(25, 8, 18, 6, 16, new BlockSet(7, new BlockSpec(1, 5))),
          new SymbolVersion(26, 8, 32, 6, 14, new BlockSet(11, new BlockSpec(1, 10))),
          new SymbolVersion(27, 12, 26, 10, 24, new BlockSet(14, new BlockSpec(1, 16))),
          new SymbolVersion(28, 12, 36, 10, 16, new BlockSet(18, new BlockSpec(1, 22))),
          new SymbolVersion(29, 16, 36, 14, 16, new BlockSet(24, new BlockSpec(1, 32))),
          new SymbolVersion(30, 16, 48, 14, 22, new BlockSet(28, new BlockSpec(1, 49))),
      };
  }
    /**
     * Built once at class initialization; forDimensions reads this array and does not call
     * buildVersions again.
     */
    public static final SymbolVersion[] VERSIONS = buildVersions();

    public static final class BlockSet {

      /**
       * This count applies to every block in blocks, whatever its BlockSpec.
       */
      public final int ecCodewordsPerBlock;
      public final BlockSpec[] blocks;

      /**
       * Single-spec form, used by every version except 24.
       */
      public BlockSet(final int ecCodewordsPerBlock, final BlockSpec blockSpec) {
          this.ecCodewordsPerBlock = ecCodewordsPerBlock;
          this.blocks = new BlockSpec[]{blockSpec};
      }

      public BlockSet(final int ecCodewordsPerBlock, final BlockSpec blockSpec1, final BlockSpec blockSpec2) {
          this.ecCodewordsPerBlock = ecCodewordsPerBlock;
          this.blocks = new BlockSpec[]{blockSpec1, blockSpec2};
      }

      public int getEcCodewordsPerBlock() {
          return this.ecCodewordsPerBlock;
      }

      public BlockSpec[] getBlocks() {
          return this.blocks;
      }
  }

  public static final class BlockSpec {
      /**
       * The SymbolVersion constructor multiplies count by dataCodewords plus the set's
       * error-correction count, so count is the number of blocks laid out this way.
       */
      public final int count;
      public final int dataCodewords;

     public BlockSpec(final int count, final int dataCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
      }

      public int getCount() {
          return this.count;
      }

      public int getDataCodewords() {
          return this.dataCodewords;
      }
  }

}
