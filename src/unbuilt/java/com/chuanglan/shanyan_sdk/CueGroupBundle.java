/*
 * Holds an immutable list of cues with an offset in microseconds and converts the group to and
 * from a Bundle. toBundle writes only the cues that keepTextOnlyCues keeps under FIELD_CUES, and
 * writes the offset under FIELD_OFFSET_US. fromBundle and CREATOR read the same keys back and
 * treat a missing cue list as empty. A round trip can therefore return fewer cues than the group
 * held.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.media3.common.Bundleable;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.UnstableApi;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of {@link Cue}s with an offset time that can be written to and read from a {@link Bundle}.
 */
public final class CueGroupBundle implements Bundleable {

  @UnstableApi
  public static final CueGroupBundle EMPTY = new CueGroupBundle(ImmutableList.of(), 0L);

  /** The cues in the group. */
  public final ImmutableList<Cue> cues;

  @UnstableApi public final long offsetUs;

  @UnstableApi
  public CueGroupBundle(List<Cue> cues, long offsetUs) {
    // copyOf takes a snapshot, so later changes to the caller's list are not seen, and it rejects
    // null elements.
    this.cues = ImmutableList.copyOf(cues);
    this.offsetUs = offsetUs;
  }

  // Bundleable implementation.

  public static final String FIELD_CUES = Util.toKeyString(0);
  /**
   * Both keys come from fixed indexes 0 and 1, and writer and reader must use the same keys.
   */
  public static final String FIELD_OFFSET_US = Util.toKeyString(1);

  @UnstableApi
  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(FIELD_CUES, CueUtil2.toBundleArrayList(keepTextOnlyCues(cues)));
    bundle.putLong(FIELD_OFFSET_US, offsetUs);
    return bundle;
  }

  @UnstableApi
  public static final Creator<CueGroupBundle> CREATOR = bundle -> fromBundle(bundle);

  // internal methods

  /** Keeps only the cues whose {@code d} field is null. */
  public static ImmutableList<Cue> keepTextOnlyCues(List<Cue> cues) {
    ImmutableList.Builder<Cue> textCuesBuilder = ImmutableList.builder();
    // The loop keeps input order, so the filtered list preserves the original cue sequence.
    for (int i = 0; i < cues.size(); i++) {
      if (cues.get(i).d == null) {
        textCuesBuilder.add(cues.get(i));
      }
    }
    return textCuesBuilder.build();
  }

  public static final CueGroupBundle fromBundle(Bundle bundle) {
    @Nullable ArrayList<Bundle> cueBundles = bundle.getParcelableArrayList(FIELD_CUES);
    ImmutableList<Cue> cues =
        cueBundles == null
            ? ImmutableList.of()
            : CueUtil2.fromBundleList(Cue.J, cueBundles);
    // Bundle.getLong returns 0 when the key is absent, so a bundle without an offset yields
    // offsetUs 0.
    long offsetUs = bundle.getLong(FIELD_OFFSET_US);
    return new CueGroupBundle(cues, offsetUs);
  }
}
