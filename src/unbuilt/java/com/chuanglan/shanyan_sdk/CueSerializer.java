package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.os.Parcel;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.UnstableApi;

import java.util.ArrayList;
import java.util.List;

/** Serializes {@link Cue} instances for transport. */
@UnstableApi
public final class CueSerializer {

  /**
   * Serializes the given list of {@link Cue}s.
   *
   * @param cues The {@link Cue}s to serialize.
   * @return The bytes of the serialized cues.
   */
  public byte[] serialize(List<Cue> cues) {
    ArrayList parcelableCues = CueUtil2.toParcelableList(cues);
    Bundle cuesBundle = new Bundle();
    // The cues are stored under key "c", and reading them back needs the same key.
    cuesBundle.putParcelableArrayList("c", parcelableCues);

    // Serialize the bundle.
    Parcel parcel = Parcel.obtain();
    parcel.writeBundle(cuesBundle);
    byte[] cuesBundleBytes = parcel.marshall();
    // marshall has already copied the bytes out, so recycling the parcel does not affect the
    // returned array.
    parcel.recycle();
    return cuesBundleBytes;
  }
}
