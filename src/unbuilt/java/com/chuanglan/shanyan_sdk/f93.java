/*
 * Parses an HEVC decoder configuration record into an immutable value. The static method a reads
 * the record in two passes. The first sums the size every NAL unit in the record's arrays will
 * take behind a start code. The second copies each unit into one buffer and takes width, height,
 * bit depths, sub-layer count, pixel aspect ratio and a codecs string from the first unit of the
 * SPS array.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

import java.util.Collections;
import java.util.List;

@UnstableApi
public final class f93 {
    public final List<byte[]> a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final int g;
    public final float h;
    @Nullable
    public final String i;

    public f93(List<byte[]> list, int b, int c, int d, int e, int f, int g, float h, @Nullable String i) {
        this.a = list;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    public static f93 a(li5 data) throws ni5 {
        try {
            data.V(21);
            // The low two bits hold the NAL length field size minus one. The result stores it plus
            // one, so 3 becomes 4.
            int lengthSizeMinusOne = data.H() & 3;
            int arrayCount = data.H();
            int startPosition = data.f();
            int totalLength = 0;
            // First pass: measure all NAL units, each with a 4-byte prefix.
            for (int arrayIndex = 0; arrayIndex < arrayCount; arrayIndex++) {
                data.V(1);
                int unitCount = data.N();
                for (int unitIndex = 0; unitIndex < unitCount; unitIndex++) {
                    int unitLength = data.N();
                    // Example: one array with units of 24 and 10 bytes gives 28 + 14 = 42 bytes.
                    totalLength += unitLength + 4;
                    data.V(unitLength);
                }
            }
            data.U(startPosition);
            byte[] buffer = new byte[totalLength];
            String codecs = null;
            int offset = 0;
            int width = -1;
            int height = -1;
            int bitDepthLuma = -1;
            int bitDepthChroma = -1;
            int maxSubLayers = -1;
            float pixelAspectRatio = 1.0f;
            // Second pass: copy each NAL unit behind a start code and read the first SPS.
            for (int arrayIndex = 0; arrayIndex < arrayCount; arrayIndex++) {
                // The low six bits are the NAL unit type, and 33 is the HEVC SPS type.
                int nalUnitType = data.H() & 63;
                int unitCount = data.N();
                for (int unitIndex = 0; unitIndex < unitCount; unitIndex++) {
                    int unitLength = data.N();
                    byte[] startCode = qz4.a;
                    System.arraycopy(startCode, 0, buffer, offset, startCode.length);
                    int unitStart = offset + startCode.length;
                    System.arraycopy(data.e(), data.f(), buffer, unitStart, unitLength);
                    // Only the first unit of an SPS array is parsed. If no such array exists, the
                    // size fields stay -1, the aspect ratio stays 1.0 and codecs stays null.
                    if (nalUnitType == 33 && unitIndex == 0) {
                        qz4.a spsData = qz4.h(buffer, unitStart, unitStart + unitLength);
                        width = spsData.k;
                        height = spsData.l;
                        bitDepthLuma = spsData.n;
                        bitDepthChroma = spsData.o;
                        maxSubLayers = spsData.p;
                        pixelAspectRatio = spsData.m;
                        codecs = e71.c(spsData.a, spsData.b, spsData.c, spsData.d, spsData.h, spsData.i);
                    }
                    offset = unitStart + unitLength;
                    data.V(unitLength);
                }
            }
            // An empty record yields an empty list instead of a zero-length buffer.
            return new f93(totalLength == 0 ? Collections.emptyList() : Collections.singletonList(buffer), lengthSizeMinusOne + 1, width, height, bitDepthLuma, bitDepthChroma, maxSubLayers, pixelAspectRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            // A read past the end of the data in either pass is reported as this parsing error
            // instead of an index exception.
            throw ni5.a("Error parsing HEVC config", e);
        }
    }
}
