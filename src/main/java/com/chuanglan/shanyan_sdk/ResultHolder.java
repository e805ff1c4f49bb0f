package com.chuanglan.shanyan_sdk;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.ResultPoint;

import java.util.List;

/**
 * Holds a BitMatrix with its ResultPoint segment list; the list is stored as given, without copying.
 */
public final class ResultHolder {

  public final BitMatrix response;
  public final List<ResultPoint[]> segments;

    public ResultHolder(BitMatrix response, List<ResultPoint[]> segments) {
        this.response = response;
        this.segments = segments;
    }

    public BitMatrix getResponse() {
        return response;
    }

    public List<ResultPoint[]> getSegments() {
        return segments;
    }
}
