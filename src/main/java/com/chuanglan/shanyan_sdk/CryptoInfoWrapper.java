package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import android.media.MediaCodec;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.media3.common.util.UnstableApi;

/**
 * Wraps a {@link MediaCodec.CryptoInfo} and keeps a copy of its encryption parameters.
 * <p>
 * The encryption pattern is only applied to the wrapped instance from API level 24 onwards.
 */
@UnstableApi
public final class CryptoInfoWrapper {
  /**
   * The framework object that is handed to the codec; the public fields below mirror what was last
   * written into it.
   */
  public final MediaCodec.CryptoInfo cryptoInfo;
  @Nullable
  public final PatternHolderV24 patternHolder;
  public int numSubSamples;
  @Nullable
  public byte[] iv;
  @Nullable
  public byte[] key;
  public int mode;
  @Nullable
  public int[] numBytesOfClearData;
  @Nullable
  public int[] numBytesOfEncryptedData;
  public int encryptedBlocks;
  public int clearBlocks;

  /**
   * Creates a new wrapper of a {@link MediaCodec.CryptoInfo} instance.
   */
  @SuppressWarnings("ConstantConditions")
  public CryptoInfoWrapper() {
    this.cryptoInfo = new MediaCodec.CryptoInfo();
    // CryptoInfo.Pattern and setPattern exist only from API 24, so below that the holder stays
    // null and the block counts are only kept in fields.
    patternHolder = Util.SDK_INT >= Build.VERSION_CODES.N ? new PatternHolderV24(cryptoInfo) : null;
  }

  /**
   * Returns the {@link MediaCodec.CryptoInfo} object that this instance is wrapping.
   */
  public MediaCodec.CryptoInfo getFrameworkCryptoInfo() {
    return cryptoInfo;
  }

  /**
   * Increases the clear data of the first subsample.
   */
  public void increaseClearDataFirstSubSample(int clearDataIncrement) {
    // A zero increment returns early, so no array is allocated when nothing changes.
    if (clearDataIncrement == 0) {
      return;
    }

    // First subsample.
    if (numBytesOfClearData == null) {
      // The new one-element array is shared with the wrapped CryptoInfo so the increment below
      // reaches the codec. For example, null array and increment 5 gives [5].
      this.numBytesOfClearData = new int[1];
      cryptoInfo.numBytesOfClearData = numBytesOfClearData;
    }
    // The array is held by reference, so an array passed to setParameters is changed in place.
    numBytesOfClearData[0] += clearDataIncrement;
  }

  /**
   * Sets relevant fields related to encryption.
   */
  public void setParameters(int numSubSamples, @Nullable int[] numBytesOfClearData,
      @Nullable int[] numBytesOfEncryptedData, @Nullable byte[] key, @Nullable byte[] iv,
      int cryptoMode, int encryptedBlocks, int clearBlocks) {
    this.numSubSamples = numSubSamples;
    // Arrays are stored by reference, not copied; later changes made by the caller show up here
    // and in the wrapped CryptoInfo.
    this.numBytesOfClearData = numBytesOfClearData;
    this.numBytesOfEncryptedData = numBytesOfEncryptedData;
    this.key = key;
    this.iv = iv;
    this.mode = cryptoMode;
    this.encryptedBlocks = encryptedBlocks;
    this.clearBlocks = clearBlocks;

    // Update the wrapped CryptoInfo object that is handed to the codec.
    cryptoInfo.numSubSamples = numSubSamples;
    cryptoInfo.numBytesOfClearData = numBytesOfClearData;
    cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
    cryptoInfo.key = key;
    cryptoInfo.iv = iv;
    cryptoInfo.mode = cryptoMode;
    if (Util.SDK_INT >= Build.VERSION_CODES.N) {
      // The holder is non-null here because the constructor creates it under the same API 24
      // check.
      PatternHolderV24.update(Assertions.checkNotNull(patternHolder), encryptedBlocks, clearBlocks);
    }
  }

  @RequiresApi(24)
  public static final class PatternHolderV24 {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public PatternHolderV24(MediaCodec.CryptoInfo cryptoInfo) {
      this.cryptoInfo = cryptoInfo;
      // Starts with a 0/0 pattern until setParameters supplies real block counts.
      pattern = CryptoPatterns.createPattern(/* blocksToEncrypt= */ 0, /* blocksToSkip= */ 0);
    }

    public final void updatePattern(int blocksToEncrypt, int blocksToSkip) {
      pattern.set(blocksToEncrypt, blocksToSkip);
      // The same Pattern object is reused, so it is re-applied to the CryptoInfo after every
      // change.
      cryptoInfo.setPattern(pattern);
    }

    public static void update(PatternHolderV24 holder, int blocksToEncrypt, int blocksToSkip) {
      holder.updatePattern(blocksToEncrypt, blocksToSkip);
    }
  }
}
