/*
 * Computes from a millisecond timestamp, a latitude and a longitude two millisecond times,
 * riseTime and setTime, plus a day or night state. All three are stored in fields of one lazily
 * created shared instance. Callers run computeSunTimes and then read those fields, which each
 * later call overwrites.
 */
package com.chuanglan.shanyan_sdk;

public class SunTimeCalculator {
    public static final int STATE_NIGHT = 0;
    public static final int STATE_DAY = 1;

    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    public static SunTimeCalculator instance;

    public int state;
    public long riseTime;
    public long setTime;

    public static SunTimeCalculator getInstance() {
        if (instance == null) {
            instance = new SunTimeCalculator();
        }
        return instance;
    }

    /**
     * The offset subtracted here is added back when the results are converted, so riseTime and
     * setTime are on the same scale as ts.
     */
    public void computeSunTimes(long ts, double Latitude, double Longitude) {
        long ts2000 = ts - 946728000000L;
        float ts2000days = ts2000 / 86400000F;
        float M = 0.01720197F * ts2000days + 6.24006F;
        double L = 0.03341960161924362*Math.sin(M) + M + 0.00034906598739326*Math.sin(2*M) + 0.000005236000106378924*Math.sin(3*M) + 1.796593063 + Math.PI;

        final double d = 0.01745329238474369;
        double h0 = -0.10471975803375244;
        long n = Math.round(ts2000days - 0.0009F - (-Longitude  / 360));

        double Js = n + 0.0009F + (-Longitude  / 360) + 0.0053 * Math.sin(M) - 0.0069*Math.sin(2*L);

        double sinDe = Math.sin(L) * Math.sin(0.4092797040939331);
        double De = Math.asin(sinDe);

        double w0 = (Math.sin(h0) - Math.sin(Latitude*d)*Math.sin(De)) / (Math.cos(Latitude*d)*Math.cos(De));

        // w0 outside [-1, 1] means there is no crossing that day. Both times become -1: w0 of 1 or
        // more counts as night (the sun stays down), and -1 or less counts as day.
        if (w0 >= 1) {

            state = STATE_NIGHT;
            riseTime = -1;
            setTime = -1;

        } else if (w0 <= -1) {

            state = STATE_DAY;
            riseTime = -1;
            setTime = -1;

        } else {

            // w is acos(w0) as a fraction of a full turn, so Jrise and Jset lie w days on either
            // side of Js.
            float w = (float) (Math.acos(w0) / (Math.PI*2));

            double Jrise = Js - w;
            double Jset = Js + w;

            // Day counts become milliseconds through the factor 86400000 plus the start offset. ts
            // then counts as night when it falls before rise or after set; for example, rise
            // 06:00, set 18:00 and ts 20:00 gives STATE_NIGHT.
            riseTime = Math.round(Jrise*86400000)+946728000000L;
            setTime = Math.round(Jset*86400000)+946728000000L;

            // now determine valid state
            if (setTime < ts || riseTime > ts) {
                state = STATE_NIGHT;
            } else {
                state = STATE_DAY;
            }
        }
    }
}
