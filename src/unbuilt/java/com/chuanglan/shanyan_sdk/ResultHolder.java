package com.chuanglan.shanyan_sdk;

import java.util.List;

/**
 * Holds a BitMatrix with its Point2F segment list; the list is stored as given, without copying.
 */
public final class ResultHolder {

  public final BitMatrix response;
  public final List<Point2F[]> segments;

    public ResultHolder(BitMatrix response, List<Point2F[]> segments) {
        this.response = response;
        this.segments = segments;
    }

    public BitMatrix getResponse() {
        return response;
    }

    public List<Point2F[]> getSegments() {
        return segments;
    }
}
