/*
 * Static helpers that forward sample data to a TrackOutput and always tag it as the main
 * sample-data part. readSampleData returns whatever the output's sampleData call reports for the
 * reader.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.DataReader;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

public final class TrackOutputUtil {

  public static int readSampleData(
      TrackOutput trackOutput, DataReader input, int length, boolean allowEndOfInput)
      throws IOException {
    return trackOutput.sampleData(
        input, length, allowEndOfInput, TrackOutput.SAMPLE_DATA_PART_MAIN);
  }

  public static void writeSampleData(TrackOutput trackOutput, SampleDataBuffer data, int length) {
    trackOutput.sampleData(data, length, TrackOutput.SAMPLE_DATA_PART_MAIN);
  }
}
