package com.chuanglan.shanyan_sdk;

import androidx.media3.extractor.AvcConfig;
import androidx.media3.container.NalUnitUtil;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.ParserException;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.extractor.TrackOutput;

/**
 * Reads FLV video tags with codec id 7 (H.264). It rewrites the length-prefixed NAL units into
 * start-code-prefixed form for the track output.
 */
public final class AvcVideoTagReader extends TagPayloadReader {

  public final ParsableByteArray nalStartCodeBuffer;
  /**
   * This holds one big-endian length field of 1 to 4 bytes, right-aligned in four bytes.
   */
  public final ParsableByteArray nalLengthBuffer = new ParsableByteArray(4);
  public int nalLengthSize;
  public boolean hasConfig;
  public boolean wroteSample;
  public int frameType;

  public AvcVideoTagReader(TrackOutput trackOutput) {
    super(trackOutput);
    nalStartCodeBuffer = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
  }

  @Override
  public boolean parseHeader(ParsableByteArray data) throws TagPayloadReader.UnsupportedFormatException {
    int tmp = data.readUnsignedByte();
    int frameType = (tmp >> 4) & 0x0F;
    int videoCodecId = tmp & 0x0F;
    if (videoCodecId != 7) {
      throw new TagPayloadReader.UnsupportedFormatException("Video format not supported: " + videoCodecId);
    }
    this.frameType = frameType;
    // Frame type 5 carries no picture, so its payload is skipped.
    return frameType != 5;
  }

  @Override
  public boolean parsePayload(ParsableByteArray data, long timeUs) throws ParserException {


    int packetType = data.readUnsignedByte();
    int cto = data.readInt24();
    // The composition offset is in milliseconds; for example, cto 40 adds 40000 µs.
    timeUs += cto * 1000L;

    byte[] nalLengthData = nalLengthBuffer.getData();
    // Only the first sequence header is used and later ones are ignored. A type-1 packet arriving
    // before any config is dropped.
    if (packetType == 0 && !hasConfig) {
      // Parse the AVCDecoderConfigurationRecord (AVCC header).
      ParsableByteArray h264Config = new ParsableByteArray(new byte[data.bytesLeft()]);
      data.readBytes(h264Config.getData(), 0, data.bytesLeft());
      AvcConfig avcConfig = AvcConfig.parse(h264Config);
      nalLengthSize = avcConfig.nalUnitLengthFieldLength;

      // Construct and output the format.
      Format format = new Format.Builder()
              .setSampleMimeType(MimeTypes.VIDEO_H264)
              .setCodecs(avcConfig.codecs)
              .setWidth(avcConfig.width)
              .setHeight(avcConfig.height)
              .setPixelWidthHeightRatio(avcConfig.pixelWidthHeightRatio)
              .setInitializationData(avcConfig.initializationData)
              .build();
      trackOutput.format(format);

      hasConfig = true;
      return false;
    } else if (packetType == 1 && hasConfig) {
      // Write the NAL units.
      int bytesWritten = 0;
      // Only frame type 1 counts as a key frame.
      boolean isKeyframe = frameType == 1;
      if (!wroteSample && !isKeyframe) {
        // Skip samples up to the first key frame.
        return false;
      }

      // nalLengthData is the backing array of nalLengthBuffer
      nalLengthData[0] = 0;
      nalLengthData[1] = 0;
      nalLengthData[2] = 0;
      // Each NAL unit refills only the low nalLengthSize bytes, and the zeroed leading bytes stay
      // zero. For example, a 2-byte length lands in bytes 2 and 3.
      int nalUnitLengthFieldLengthDiff = 4 - nalLengthSize;
      // NAL units are length delimited, but the decoder requires start code delimited units.
      // Loop until we've written the sample to the track output, replacing length delimiters with
      // start codes as we encounter them.
      while (data.bytesLeft() > 0) {
        // Read the NAL length so that we know where we find the next one.
        data.readBytes(nalLengthData, nalUnitLengthFieldLengthDiff, nalLengthSize);
        nalLengthBuffer.setPosition(0);
        int nalUnitLength = nalLengthBuffer.readUnsignedIntToInt();

        // Write a start code for the current NAL unit.
        nalStartCodeBuffer.setPosition(0);
        // A 4-byte start code replaces each length field whatever its size. With 2-byte lengths, a
        // 100-byte NAL unit therefore writes 104 bytes.
        trackOutput.sampleData(nalStartCodeBuffer, 4);
        bytesWritten += 4;

        // Write the payload of the NAL unit.
        trackOutput.sampleData(data, nalUnitLength);
        bytesWritten += nalUnitLength;
      }
      trackOutput.sampleMetadata(timeUs, isKeyframe ? C.BUFFER_FLAG_KEY_FRAME : 0, bytesWritten, 0,
          null);
      // From here on, non-key frames are accepted as well.
      wroteSample = true;
      return true;
    } else {
      return false;
    }
  }
}
