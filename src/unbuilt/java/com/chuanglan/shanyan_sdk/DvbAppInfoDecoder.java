/*
 * Decodes an application information table from a metadata buffer into Media3 Metadata. decode
 * checks the first byte and hands the whole buffer to parseAppInfoTable, which walks the section
 * header, then each application entry and its descriptor loop. For each entry it builds a location
 * from two string descriptors. Entries lacking either string are dropped, and a table with no
 * complete entry yields null.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * 应用信息
 */
@UnstableApi
public final class DvbAppInfoDecoder extends ByteBufferMetadataDecoder {

    @Nullable
    public static Metadata parseAppInfoTable(BitReader2 sectionData) {
        sectionData.skipBits(12);
        int sectionLength = sectionData.readBits(12);
        // The entry loop stops 4 bytes before the section's declared end, so those trailing bytes
        // are never read as entries.
        int sectionEnd = sectionData.getPosition() + sectionLength - 4;

        // skip the fixed header fields, then the common descriptors
        sectionData.skipBits(44);

        // A 12-bit length prefixes the common descriptors, which are skipped whole.
        sectionData.skipBytes(sectionData.readBits(12));

        sectionData.skipBits(16);

        ArrayList<AppInfoTable> infoTableList = new ArrayList<>();
        while (sectionData.getPosition() < sectionEnd) {
            sectionData.skipBits(48);

            int applicationId = sectionData.readBits(8);

            sectionData.skipBits(4);
            int descriptorsLoopLength = sectionData.readBits(12);
            int descriptorsEndPosition = sectionData.getPosition() + descriptorsLoopLength;

            String baseUrl = null;
            String entryPoint = null;
            while (sectionData.getPosition() < descriptorsEndPosition) {
                int descriptorTag = sectionData.readBits(8);
                int descriptorLength = sectionData.readBits(8);
                int descriptorEndPosition = sectionData.getPosition() + descriptorLength;
                // Tag 0x02 with label 3 supplies the base URL, and tag 0x15 supplies the entry
                // point as a string spanning the whole descriptor.
                if (descriptorTag == 0x02) {
                    int transportProtocolLabel = sectionData.readBits(16);
                    sectionData.skipBits(8);
                    if (transportProtocolLabel == 3) {
                        while (sectionData.getPosition() < descriptorEndPosition) {
                            int length = sectionData.readBits(8);
                            // If several URL entries appear, baseUrl keeps the last one; URL
                            // extensions are read only to skip them.
                            baseUrl = sectionData.readString(length, com.google.common.base.e.a);

                            int urlExtensionCount = sectionData.readBits(8);
                            for (int i = 0; i < urlExtensionCount; i++) {
                                int urlExtensionStringLength = sectionData.readBits(8);
                                sectionData.skipBytes(urlExtensionStringLength);
                            }
                        }
                    }
                } else if (descriptorTag == 0x15) {
                    entryPoint = sectionData.readString(descriptorLength, com.google.common.base.e.a);
                }

                // Jumping to the recorded end after each descriptor, and likewise after each loop,
                // skips unknown or partly read content and keeps the reader aligned.
                sectionData.setPosition(descriptorEndPosition * 8);
            }

            sectionData.setPosition(descriptorsEndPosition * 8);
            if (baseUrl == null || entryPoint == null) {
                continue;
            }
            // The location is a plain concatenation: base "apps/" and entry "start" give
            // "apps/start".
            AppInfoTable appInfoTable = new AppInfoTable(applicationId, baseUrl + entryPoint);
            infoTableList.add(appInfoTable);
        }
        return !infoTableList.isEmpty() ? new Metadata(infoTableList) : null;
    }

    @Nullable
    @Override
    public Metadata decode(TimedInputBuffer2 inputBuffer, ByteBuffer buffer) {
        // Only buffers whose first byte is 0x74 are parsed. get() advances the buffer, but the
        // reader is built from the backing array and the limit, not from that position.
        return buffer.get() != (byte) 0x74 ? null
                : parseAppInfoTable(new BitReader2(buffer.array(), buffer.limit()));
    }
}
