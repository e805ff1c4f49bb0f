/*
 * Decodes one MP4 WebVTT sample, a run of size-and-type boxes, into a subtitle. decode walks the
 * top-level boxes, hands each cue box's bytes to parseCueBox, skips the rest and wraps the cues in
 * a CueSubtitle2. parseCueBox reads the nested settings and payload boxes with VttCueParser. The
 * single byteReader is reset on every decode, so one decoder handles one sample at a time.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.text.Subtitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A {@link SubtitleDecoderBase} for Mp4Webvtt.
 */
@UnstableApi
public final class Mp4WebvttDecoder extends SubtitleDecoderBase {

  public final ByteArrayReader byteReader;

  public Mp4WebvttDecoder() {
    super("Mp4WebvttDecoder");
    byteReader = new ByteArrayReader();
  }

  @Override
  public Subtitle decode(byte[] bytes, int length, boolean reset) throws MediaException {
    // Only the first length bytes of the array are read.
    byteReader.reset(bytes, length);
    List<Cue> resultingCueList = new ArrayList<>();
    while (byteReader.bytesLeft() > 0) {
      // Each box starts with an 8-byte header: size and type.
      if (byteReader.bytesLeft() < 8) {
        throw new MediaException("Incomplete Mp4Webvtt Top Level box header found.");
      }
      int boxSize = byteReader.readInt();
      int boxType = byteReader.readInt();
      // The size counts the header, so a size of 20 leaves 12 payload bytes. A size under 8, or a
      // payload longer than what is left, aborts the whole sample.
      if (boxSize < 8 || boxSize - 8 > byteReader.bytesLeft()) {
        throw new MediaException("Invalid Mp4Webvtt Top Level box size: " + boxSize);
      }
      // "vttc" box
      if (boxType == 1987343459) {
        resultingCueList.add(parseCueBox(byteReader, boxSize - 8));
      } else {
        // Other boxes are skipped.
        byteReader.skipBytes(boxSize - 8);
      }
    }

    return new CueSubtitle2(resultingCueList);
  }

  /** Parses a cue box and returns the Cue found in the box. */
  public static Cue parseCueBox(ByteArrayReader sampleData, int remainingCueBoxBytes)
      throws MediaException {
    Cue.Builder cue = null;
    CharSequence cueText = null;
    // Each child box is bounded both by the cue box's remaining budget and by the reader's own
    // remaining bytes. A later box of the same type replaces an earlier one's result.
    while (remainingCueBoxBytes > 0) {
      if (remainingCueBoxBytes < 8) {
        throw new MediaException("Incomplete vtt cue box header found.");
      }
      int boxSize = sampleData.readInt();
      int boxType = sampleData.readInt();
      remainingCueBoxBytes -= 8;
      int payloadLength = boxSize - 8;
      if (boxSize < 8
          || payloadLength > remainingCueBoxBytes
          || payloadLength > sampleData.bytesLeft()) {
        throw new MediaException("Invalid vtt cue box size: " + boxSize);
      }
      String boxPayload =
              Util.fromUtf8Bytes(sampleData.getData(), sampleData.getPosition(), payloadLength);
      sampleData.skipBytes(payloadLength);
      remainingCueBoxBytes -= payloadLength;
      // "sttg" box
      if (boxType == 1937011815) {
        cue = VttCueParser.parseCueSettings(boxPayload);
      // "payl" box
      } else if (boxType == 1885436268) {
        cueText = VttCueParser.parseCueText(null, boxPayload.trim(), Collections.emptyList());
      }
    }
    if (cueText == null) {
      cueText = "";
    }
    // Without a settings box the cue is built from its text alone; without a payload box that text
    // is empty.
    return cue != null ? cue.setText(cueText).build() : VttCueParser.newCueForText(cueText);
  }

}
