/*
 * Decodes a Data Matrix barcode from a binarized image into a result with text, raw bytes, points
 * and metadata. With the PURE_BARCODE hint, the image is assumed to hold only an axis-aligned
 * symbol, and extractPureBits samples it directly with no result points. Without the hint, a
 * detector locates the symbol and supplies both the sampled bits and the points. In both cases the
 * shared decoder turns the bits into frame data. Byte segments and the error-correction level are
 * attached as metadata only when the decoder provides them.
 */
package com.chuanglan.shanyan_sdk;

import com.google.zxing.Reader;

import java.util.List;
import java.util.Map;

public final class DataMatrixReader implements Reader {
    /**
     * Shared empty array used as the points of every pure-barcode result, so no new array is made
     * per call.
     */
    public static final Point2F[] NO_POINTS = new Point2F[0];
    /**
     * One decoder instance serves every call on this reader. reset() does nothing.
     */
    public final DataMatrixDecoder decoder = new DataMatrixDecoder();

    @Override
    public void reset() {
    }

    @Override
    public Result3 decode(BinaryImage binaryImage) throws NotFoundException, ChecksumException, PreallocatedException {
        // Passing no hints means the detector path is always taken.
        return decode(binaryImage, null);
    }

    @Override
    public Result3 decode(BinaryImage binaryImage, Map<DecodeHintType, ?> map) throws NotFoundException, ChecksumException, PreallocatedException {
        Point2F[] points;
        FrameData frameData;
        // Only the presence of the PURE_BARCODE key is checked; its value is ignored.
        if (map != null && map.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix extractPureBits = extractPureBits(binaryImage.getBlackMatrix());
            frameData = this.decoder.decode(extractPureBits);
            points = NO_POINTS;
        } else {
            ChunkPair detectorResult = new QrCodeDetector2(binaryImage.getBlackMatrix()).detect();
            frameData = this.decoder.decode(detectorResult.getFirst());
            points = detectorResult.getSecond();
        }
        Result3 result = new Result3(frameData.getText(), frameData.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
        List byteSegments = frameData.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = frameData.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    // samples one bit per module of an unrotated, uncropped barcode image
    public static BitMatrix extractPureBits(BitMatrix bitMatrix) throws NotFoundException {
        // A null corner means no dark pixel was found, and both null cases end in
        // NotFoundException.
        int[] leftTopBlack = bitMatrix.getTopLeftOnBit();
        int[] rightBottomBlack = bitMatrix.getBottomRightOnBit();
        if (leftTopBlack != null && rightBottomBlack != null) {
            // The module size is measured once from the top-left corner and applied to both axes,
            // so modules are assumed square.
            int moduleSize = moduleSize(leftTopBlack, bitMatrix);
            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int left = leftTopBlack[0];
            // Integer division truncates. A span of 104 pixels with module size 5 gives 20
            // modules, and the leftover 4 pixels are ignored.
            int matrixWidth = ((rightBottomBlack[0] - left) + 1) / moduleSize;
            int matrixHeight = ((bottom - top) + 1) / moduleSize;
            if (matrixWidth > 0 && matrixHeight > 0) {
                // Shifts by half a module so each sample lands near a module's center. With module
                // size 5 starting at x=10, samples are taken at x=12, 17, 22 and so on.
                int nudgedTop = top + (moduleSize / 2);
                int nudgedLeft = left + (moduleSize / 2);
                BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
                for (int y = 0; y < matrixHeight; y++) {
                    int iOffset = (y * moduleSize) + nudgedTop;
                    for (int x = 0; x < matrixWidth; x++) {
                        if (bitMatrix.get(nudgedLeft + (x * moduleSize), iOffset)) {
                            bits.set(x, y);
                        }
                    }
                }
                return bits;
            }
            // A span narrower than one module yields zero width or height, which is rejected.
            throw NotFoundException.getNotFoundInstance();
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Walks right from the top-left dark pixel along its row while pixels stay dark. The length of
     * that run is the module size; dark pixels at x=10..14 stop the walk at x=15, giving size 5.
     */
    public static int moduleSize(int[] leftTopBlack, BitMatrix bitMatrix) throws NotFoundException {
        int width = bitMatrix.getWidth();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        while (x < width && bitMatrix.get(x, y)) {
            x++;
        }
        // A run that reaches the image edge cannot show where the module ends, and a zero-length
        // run gives no size. Both throw NotFoundException.
        if (x != width) {
            int size = x - leftTopBlack[0];
            if (size != 0) {
                return size;
            }
            throw NotFoundException.getNotFoundInstance();
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
