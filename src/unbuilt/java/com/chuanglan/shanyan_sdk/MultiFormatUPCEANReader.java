package com.chuanglan.shanyan_sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Tries several UPC/EAN readers on one row, sharing a single start-guard search. The first reader
 * that succeeds wins.
 */
public final class MultiFormatUPCEANReader extends OneDimensionalReader1 {

    public final UpcEanReader[] readers;

    /**
     * @param hints 解码提示信息map
     */
    public MultiFormatUPCEANReader(Map<DecodeHintType,?> hints) {
        @SuppressWarnings("unchecked")
        Collection<BarcodeFormat> formats =
                hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        Collection<UpcEanReader> readers = new ArrayList<>();
        if (formats != null) {
            // The EAN-13 reader also reads UPC-A, so a separate UPC-A reader is added only when
            // EAN-13 was not requested.
            if (formats.contains(BarcodeFormat.EAN_13)) {
                readers.add(new Ean13Reader());
            } else if (formats.contains(BarcodeFormat.UPC_A)) {
                readers.add(new UPCAReader());
            }
            if (formats.contains(BarcodeFormat.EAN_8)) {
                readers.add(new Ean8Reader());
            }
            if (formats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new UpcEReader());
            }
        }
        //如果没有指定format,则加入所有的编码规则
        if (readers.isEmpty()) {
            readers.add(new Ean13Reader());
            // UPC-A is covered by EAN-13
            readers.add(new Ean8Reader());
            readers.add(new UpcEReader());
        }
        // Fixed at construction. The array order is the order in which readers are tried.
        this.readers = readers.toArray(new UpcEanReader[readers.size()]);
    }

    @Override
    public Result3 decodeRow(int rowNumber, BitRow row, Map<DecodeHintType, ?> hints)
            throws NotFoundException {
        //尝试匹配 起始符
        int[] startGuardPattern = UpcEanReader.findStartGuard(row);
        // A reader's StacklessException moves on to the next reader. NotFoundException is thrown
        // only after all of them fail.
        for (UpcEanReader reader : readers) {
            try {
                Result3 result = reader.decodeRowWithStart(rowNumber, row, startGuardPattern, hints);
                // Special case: a 12-digit code encoded in UPC-A is identical to a "0"
                // followed by those 12 digits encoded as EAN-13. Each will recognize such a code,
                // UPC-A as a 12-digit string and EAN-13 as a 13-digit string starting with "0".
                // Individually these are correct and their readers will both read such a code
                // and correctly call it EAN-13, or UPC-A, respectively.
                //
                // In this case, if we've been looking for both types, we'd like to call it
                // a UPC-A code. But for efficiency we only run the EAN-13 decoder to also read
                // UPC-A. So we special case it here, and convert an EAN-13 result to a UPC-A
                // result if appropriate.
                //
                // But, don't return UPC-A if UPC-A was not a requested format!
                boolean ean13AsUPCA =
                        result.getBarcodeFormat() == BarcodeFormat.EAN_13 && result.getText().charAt(0) == '0';

                Collection<BarcodeFormat> possibleFormats =
                        hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);

                // Null hints or no POSSIBLE_FORMATS entry allow UPC-A. Example: EAN-13
                // "0123456789012" becomes UPC-A "123456789012", keeping points, timestamp and
                // metadata.
                boolean canReturnUPCA =
                        possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);

                if (ean13AsUPCA && canReturnUPCA) {
                    //去除 converted the EAN-13 to UPC-A.
                    Result3 upcaResult = new Result3(result.getText().substring(1),
                            result.getPoints(), result.getTimestamp(), BarcodeFormat.UPC_A);
                    upcaResult.setMetadata(result.getResultMetadata());
                    result = upcaResult;
                }
                return result;
            } catch (StacklessException ignored) {
            }
        }

        throw NotFoundException.notFoundInstance();
    }

    @Override
    public void reset() {
        for (UpcEanReader reader : readers) {
            reader.reset();
        }
    }

}
