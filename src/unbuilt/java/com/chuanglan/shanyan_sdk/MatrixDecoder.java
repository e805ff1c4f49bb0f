package com.chuanglan.shanyan_sdk;

import java.util.Map;

/**
 * <p>The main class which implements QR Code decoding -- as opposed to locating and extracting
 * the QR Code from an image.</p>
 */
public final class MatrixDecoder {

    /**
     * One decoder over the QR Code field is reused for every block.
     */
    public final ReedSolomonDecoder rsDecoder;

    public MatrixDecoder() {
        rsDecoder = new ReedSolomonDecoder(GaloisField.QR_CODE_FIELD);
    }

    /**
     * <p>Decodes a QR Code represented as a {@link BitMatrix}.</p>
     *
     * @param bits booleans representing white/black QR Code modules
     * @param hints decoding hints that should be used to influence decoding
     * @return text and bytes encoded within the QR Code
     * @throws PreallocatedException if the QR Code cannot be decoded
     * @throws ChecksumException if error correction fails
     */
    public FrameData decode(BitMatrix bits, Map<DecodeHintType,?> hints)
            throws PreallocatedException, ChecksumException {

        // Construct a parser and read version, error-correction level
        BitMatrixParser parser = new BitMatrixParser(bits);
        // Both exceptions from the first attempt are kept, so a failed mirrored retry rethrows the
        // original error.
        PreallocatedException fe = null;
        ChecksumException ce = null;
        try {
            return decodeBlocks(parser, hints);
        } catch (PreallocatedException e) {
            fe = e;
        } catch (ChecksumException e) {
            ce = e;
        }

        // The mirrored retry runs only after the normal reading failed. If mirrored version or
        // format reads throw, decoding stops there.
        try {

            // Revert the bit matrix
            parser.unmaskMatrix();

            // Will be attempting a mirrored reading of the version and format info.
            parser.setMirror(true);

            // Preemptively read the version.
            parser.readVersion();

            // Preemptively read the format information.
            parser.readFormatInformation();

            /*
             * Since we're here, this means we have successfully detected some kind
             * of version and format information when mirrored. This is a good sign,
             * that the QR code may be mirrored, and we should try once more with a
             * mirrored content.
             */
            // Prepare for a mirrored reading.
            parser.mirrorMatrix();

            // This runs on the matrix after it has been unmasked and mirrored above. The order of
            // those steps matters.
            FrameData result = decodeBlocks(parser, hints);

            // Success! Notify the caller that the code was mirrored.
            result.setExtra(new MirrorInfo(true));

            return result;

        } catch (PreallocatedException | ChecksumException e) {
            // Throw the exception from the original reading
            if (fe != null) {
                throw fe;
            }
            if (ce != null) {
                throw ce;
            }
            throw e;

        }
    }

    /**
     * Joins the data codewords of every block, in block order, into one stream.
     */
    private FrameData decodeBlocks(BitMatrixParser parser, Map<DecodeHintType,?> hints)
            throws PreallocatedException, ChecksumException {
        // Read version
        Version version = parser.readVersion();

        // Read format information
        ErrorCorrectionLevel ecLevel = parser.readFormatInformation().getErrorCorrectionLevel();

        // Build the blocks for processing by the Reed-Solomon algorithm.
        DataBlock[] dataBlocks =
                DataBlock.getDataBlocks(parser.readCodewords(), version, ecLevel);

        // Count total number of data bytes.
        int totalCount = 0;
        for (DataBlock dataBlock : dataBlocks) {
            totalCount += dataBlock.getNumDataCodewords();
        }
        // Sized to hold data codewords only; error-correction codewords are left out.
        byte[] resultBytes = new byte[totalCount];
        int resultOffset = 0;

        // Error-correct and copy data blocks together into a stream of bytes
        for (DataBlock dataBlock : dataBlocks) {
            byte[] codewordBytes = dataBlock.getCodewords();
            int numDataCodewords = dataBlock.getNumDataCodewords();
            // Corrects the codewords in place, so the copy below takes the corrected values.
            correctErrors(codewordBytes, numDataCodewords);
            for (int i = 0; i < numDataCodewords; i++) {
                resultBytes[resultOffset++] = codewordBytes[i];
            }
        }

        // Decode the contents of that stream of bytes
        return DecodedStreamParser.decode(resultBytes, version, ecLevel, hints);
    }

    /**
     * <p>Given data and error-correction codewords received, possibly corrupted by errors, attempts to
     * correct the errors in-place using Reed-Solomon error correction.</p>
     *
     * @param codewordBytes data and error correction codewords
     * @param numDataCodewords number of codewords that are data bytes
     * @throws ChecksumException if error correction fails
     */
    public void correctErrors(byte[] codewordBytes, int numDataCodewords) throws ChecksumException {
        int numCodewords = codewordBytes.length;
        // First read into an array of ints
        int[] codewordsInts = new int[numCodewords];
        for (int i = 0; i < numCodewords; i++) {
            // Masks the signed byte to 0 to 255, so (byte) 0xC8, which is -56, becomes 200.
            codewordsInts[i] = codewordBytes[i] & 0xFF;
        }
        // For example, 26 codewords with 19 data codewords leave 7 error-correction codewords.
        int numECCodewords = codewordBytes.length - numDataCodewords;
        try {
            rsDecoder.decode(codewordsInts, numECCodewords);
        } catch (ReedSolomonException ignored) {
            // Any Reed-Solomon failure is reported as the shared ChecksumException.
            throw ChecksumException.getChecksumInstance();
        }
        // Copy back into array of bytes -- only need to worry about the bytes that were data
        // We don't care about errors in the error-correction codewords
        for (int i = 0; i < numDataCodewords; i++) {
            // The narrowing cast restores byte form, so 200 is stored as -56.
            codewordBytes[i] = (byte) codewordsInts[i];
        }
    }

}
