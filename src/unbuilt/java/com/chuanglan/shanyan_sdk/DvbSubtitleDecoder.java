package com.chuanglan.shanyan_sdk;

import androidx.media3.extractor.text.dvb.DvbParser;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.SimpleSubtitleDecoder;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.text.Subtitle;

import java.util.List;

/** A {@link SimpleSubtitleDecoder} for DVB subtitles. */
@UnstableApi
public final class DvbSubtitleDecoder extends SimpleSubtitleDecoder {

    public final DvbParser dvbParser;

    /**
     * @param initializationData The initialization data for the decoder. The first element holds
     *     the composition page id and the ancillary page id.
     */
    public DvbSubtitleDecoder(List<byte[]> initializationData) {
        super("DvbDecoder");
        // Only the first element is read, and an empty list throws. Its first four bytes give the
        // composition page id, then the ancillary page id, each as an unsigned short.
        ParsableByteArray initializationByteData = new ParsableByteArray(initializationData.get(0));
        int subtitlePageId = initializationByteData.readUnsignedShort();
        int ancillaryPageId = initializationByteData.readUnsignedShort();
        dvbParser = new DvbParser(subtitlePageId, ancillaryPageId);
    }

    @Override
    public Subtitle decode(byte[] data, int size, boolean reset) {
        // A reset clears parser state before this sample is parsed.
        if (reset) {
            dvbParser.reset();
        }
        return new DvbSubtitle(dvbParser.decode(data, size));
    }
}
