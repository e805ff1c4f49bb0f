package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/**
 * Identifies a period, optionally an ad within it.
 */
@UnstableApi
public class PeriodIdentifier {

  /**
   * The identifier of the timeline period.
   */
  public final Object periodUid;
  /**
   * The index of the ad group in the period, or -1 if this does not describe an ad.
   */
  public final int adGroupIndex;
  /**
   * The index of the ad in its ad group, or -1.
   */
  public final int adIndexInAdGroup;
  /**
   * The sequence number of the window this period is part of, or -1.
   */
  public final long windowSequenceNumber;
  /**
   * The index of the next ad group, or -1.
   */
  public final int nextAdGroupIndex;

  /**
   * Creates period identifier for a period.
   *
   * @param periodUid The identifier of the timeline period.
   */
  public PeriodIdentifier(Object periodUid) {
    // Every shorter constructor chains to the five-argument one, with -1 for each index not given.
    this(periodUid, /* windowSequenceNumber= */ -1L);
  }

  /**
   * Creates period identifier for a period.
   *
   * @param periodUid            The identifier of the timeline period.
   * @param windowSequenceNumber The sequence number of the window this period is part of.
   */
  public PeriodIdentifier(Object periodUid, long windowSequenceNumber) {
    this(
      periodUid,
      /* adGroupIndex= */ -1,
      /* adIndexInAdGroup= */ -1,
      windowSequenceNumber,
      /* nextAdGroupIndex= */ -1);
  }

  /**
   * Creates period identifier for a period.
   *
   * @param periodUid                 The identifier of the timeline period.
   * @param windowSequenceNumber      The sequence number of the window this period is part of.
   * @param nextAdGroupIndexForPeriod The index of the next ad group, or -1.
   */
  public PeriodIdentifier(Object periodUid, long windowSequenceNumber,
                          int nextAdGroupIndexForPeriod) {
    this(
      periodUid,
      /* adGroupIndex= */ -1,
      /* adIndexInAdGroup= */ -1,
      windowSequenceNumber,
      nextAdGroupIndexForPeriod);
  }

  /**
   * Creates period identifier that describes an ad group in a period.
   *
   * @param periodUid            The identifier of the timeline period that contains this ad group.
   * @param adGroupIndex         The index of the ad group in the period.
   * @param adIndexInAdGroup     The index of the ad in its ad group.
   * @param windowSequenceNumber The sequence number of the window this period is part of.
   */
  public PeriodIdentifier(
    Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
    this(
      periodUid,
      adGroupIndex,
      adIndexInAdGroup,
      windowSequenceNumber,
      /* nextAdGroupIndex= */ -1);
  }

  /**
   * Creates period identifier from an existing one.
   *
   * @param mediaPeriodId Existing period identifier to use the parameters of.
   */
  public PeriodIdentifier(PeriodIdentifier mediaPeriodId) {
    // Copies field by field. The new identifier shares the same periodUid object.
    this.periodUid = mediaPeriodId.periodUid;
    this.adGroupIndex = mediaPeriodId.adGroupIndex;
    this.adIndexInAdGroup = mediaPeriodId.adIndexInAdGroup;
    this.windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
    this.nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
  }

  public PeriodIdentifier(
    Object periodUid,
    int adGroupIndex,
    int adIndexInAdGroup,
    long windowSequenceNumber,
    int nextAdGroupIndex) {
    this.periodUid = periodUid;
    this.adGroupIndex = adGroupIndex;
    this.adIndexInAdGroup = adIndexInAdGroup;
    this.windowSequenceNumber = windowSequenceNumber;
    this.nextAdGroupIndex = nextAdGroupIndex;
  }

  /**
   * Returns a copy of this period identifier but with {@code newPeriodUid} as its period uid.
   */
  public PeriodIdentifier withPeriodUid(Object newPeriodUid) {
    // Returns this when the uid already equals newPeriodUid. A null periodUid throws
    // NullPointerException here.
    return periodUid.equals(newPeriodUid)
      ? this
      : new PeriodIdentifier(
      newPeriodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
  }

  /**
   * Returns whether this period identifier identifies an ad in an ad group in a period.
   */
  public boolean isAd() {
    // Only adGroupIndex is checked; adIndexInAdGroup plays no part.
    return adGroupIndex != -1;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PeriodIdentifier)) {
      return false;
    }

    PeriodIdentifier periodId = (PeriodIdentifier) obj;
    // All five fields must match. Two identifiers for the same period that differ only in
    // nextAdGroupIndex are not equal.
    return periodUid.equals(periodId.periodUid)
      && adGroupIndex == periodId.adGroupIndex
      && adIndexInAdGroup == periodId.adIndexInAdGroup
      && windowSequenceNumber == periodId.windowSequenceNumber
      && nextAdGroupIndex == periodId.nextAdGroupIndex;
  }

  @Override
  public int hashCode() {
    int result = 17;
    // periodUid must be non-null, because both equals and hashCode dereference it.
    result = 31 * result + periodUid.hashCode();
    result = 31 * result + adGroupIndex;
    result = 31 * result + adIndexInAdGroup;
    // The cast keeps only the low 32 bits. For example, sequence numbers 0x100000005 and 5 hash
    // alike, but equals still tells them apart.
    result = 31 * result + (int) windowSequenceNumber;
    result = 31 * result + nextAdGroupIndex;
    return result;
  }
}
