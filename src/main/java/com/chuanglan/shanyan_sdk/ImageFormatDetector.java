/*
 * Inspects image data: it derives a file extension from the decoded mime type, reads the EXIF
 * orientation from JPEG bytes, checks the JPEG start signature and decides whether an image needs
 * compressing. The byte-level checks first pull the whole stream into memory with readStream.
 * parseExifOrientation walks the JPEG segment markers, then the TIFF header and the first
 * directory, and reads every multi-byte field through readInt. SINGLE is the only instance, so
 * isHeif is shared state that holds the result of the latest getImageExtension call.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.InputStreamProvider;

public enum ImageFormatDetector {
    SINGLE;

    public final int bufferSize = 1024 << 2;
    public static List<String> imageSuffixes = new ArrayList<>();
    public boolean isHeif;

    static {
        imageSuffixes.add(".jpg");
        imageSuffixes.add(".jpeg");
        imageSuffixes.add(".png");
        imageSuffixes.add(".webp");
        imageSuffixes.add(".gif");
    }

    public final byte[] jpegSignature = new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF};

    /**
     * Turns a mime type such as "image/png" into ".png"; "heif" or "heic" also sets isHeif and
     * becomes ".jpg". Any exception, such as one from a missing mime type, returns ".jpg".
     */
    public String getImageExtension(InputStreamProvider source) {
        try {
            // only read the bounds and mime type, no bitmap is allocated
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(source.open(), null, options);
            String outMimeType = options.outMimeType.replace("image/", ".");
            isHeif = outMimeType.contains("heif") || outMimeType.contains("heic");
            if (isHeif) {
                outMimeType = outMimeType.replace("heif", "jpg").replace("heic", "jpg");
            }
            return outMimeType;
        } catch (Exception e) {
            return ".jpg";
        }
    }


    /**
     * A null or failing stream becomes an empty array, which parses to 0.
     */
    public int readOrientation(InputStream data) {
        return parseExifOrientation(readStream(data));
    }

    /**
     * @param data image bytes
     * @return image orientation, ranged in [0, 90, 180, 270]
     */
    public int parseExifOrientation(byte[] data) {

        if (data == null) {
            return 0;
        }

        // The loop condition consumes each segment's 0xFF prefix before the marker byte is read;
        // length is reset to 0 after every skipped segment.
        int offset = 0;
        int length = 0;

        // walk the JFIF or EXIF segment markers
        while (offset + 3 < data.length && ((data[offset++] & 0xFF) == 0xFF)) {

            int marker = data[offset++] & 0xFF;

            // we ignore padding marker
            if (marker == 0xFF) {
                // Steps back so that this 0xFF serves as the prefix of the next marker.
                offset--;
                continue;
            }

            // EOI or SOS
            if (marker == 0xD9 || marker == 0xDA) {
                break;
            }

            // marker without length field
            if (marker == 0xD8 || marker == 0x01) {
                // These markers have no length field, so the next prefix follows at once.
                continue;
            }

            // The length counts its own two bytes, so offset + length reaches the next prefix; for
            // example, length 16 at offset 4 gives 20.
            length = readInt(data, offset, 2, false);

            if (length < 2 || offset + length > data.length) {
                Log.e("Luban", "Invalid length");
                return 0;
            }

            // exif field found
            if (marker == 0xE1) {

                // A four-byte identifier and two zero bytes must follow the length. Adding 8 then
                // skips the length, identifier and zeros to reach the TIFF header, and length
                // becomes the bytes left in the segment.
                if (length >= 8 && readInt(data, offset + 2, 4, false) == 0x45786966
                        && readInt(data, offset + 6, 2, false) == 0) {
                    offset += 8;
                    length -= 8;
                    break;
                }
            }

            offset += length;
            length = 0;
        }

        // length is only left above zero when an exif field was found
        if (length > 8) {
            int tag = readInt(data, offset, 4, false);

            // determine endianness(legal value: 0x4D4D002A, 0x49492A00)
            boolean littleEndian;
            if (tag == 0x49492A00) {
                littleEndian = true;
            } else if (tag == 0x4D4D002A) {
                littleEndian = false;
            } else {
                Log.e("Luban", "Invalid byte order");   // intel or motorola
                return 0;
            }

            // The +2 skips the two-byte entry count, so offset lands on the first 12-byte entry; a
            // result below 10 would point inside the eight-byte header.
            int offsetToFirstIFD = readInt(data, offset + 4, 4, littleEndian) + 2;

            if (offsetToFirstIFD < 10 || offsetToFirstIFD > length) {
                Log.e("Luban", "Invalid offset");
                return 0;
            }

            offset += offsetToFirstIFD;
            length -= offsetToFirstIFD;

            // skip entry count
            int entryCount = readInt(data, offset - 2, 2, littleEndian);

            // Stops when the counted entries run out or fewer than 12 bytes remain.
            while (entryCount-- > 0 && length >= 12) {

                int id = readInt(data, offset, 2, littleEndian);

                // found orientation tag
                if (id == 0x0112) {
                    int value = readInt(data, offset + 8, 2, littleEndian);

                    switch (value) {
                        case 1:   // normal
                            return 0;

                        case 6:   // rotate 90
                            return 90;

                        case 3:  // rotate 180
                            return 180;

                        case 8:  // rotate 270
                            return 270;
                        default:
                            Log.e("Luban", "Unsupported orientation");
                            return 0;
                    }
                }

                offset += 12;
                length -= 12;
            }
        }

        // Also reached when an exif block's directory has no orientation entry.
        Log.e("Luban", "Orientation not found");
        return 0;
    }

    public boolean isJpegStream(InputStream data) {
        return isJpeg(readStream(data));
    }

    /**
     * JPEG start with SOI tag(0xFFD8) and end with EOI(0xFFD9)
     *
     * @param data Bytes from InputStream
     * @return whether data is JPEG
     */
    public boolean isJpeg(byte[] data) {
        // Fewer than three bytes, including the empty array that readStream returns on failure,
        // cannot match.
        if (data == null || data.length < jpegSignature.length) {
            return false;
        }

        // JFIF or EXIF(start with ffd8ff)
        byte[] header = new byte[]{data[0], data[1], data[2]};

        return Arrays.equals(jpegSignature, header);
    }

    /**
     * Copies the stream in 4096-byte chunks; a null stream or a read error gives an empty array.
     * The input stream is left open.
     */
    public byte[] readStream(InputStream is) {
        if (is == null) {
            return new byte[]{};
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] data = new byte[bufferSize];
        int count;

        try {
            while ((count = is.read(data, 0, bufferSize)) != -1) {
                baos.write(data, 0, count);
            }
        } catch (Exception e) {
            return new byte[]{};
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
            }
        }
        return baos.toByteArray();
    }

    /**
     * @param data   data stream
     * @param offset start offset
     * @param length read number of bytes
     * @param bigEnd endianness
     * @return integer value from bytes array
     */
    public int readInt(byte[] data, int offset, int length, boolean bigEnd) {
        // With the flag false the bytes are read forward, first byte most significant; with it
        // true reading starts at the last byte and moves back. Example: bytes 12 34 give 0x1234
        // with false and 0x3412 with true.
        int value = 0;
        if (bigEnd) {
            offset += length - 1;
        }
        for (int i = length; i > 0; i--) {
            value = (value << 8) | (data[offset] & 0xFF);
            offset += bigEnd ? -1 : 1;
        }
        return value;
    }

    /**
     * Whether the image needs compressing: HEIF, longest side above 4096 pixels,
     * or file larger than reqSize KB.
     *
     * @param source  content uri or file path
     * @param reqSize size limit in KB
     */
    public boolean needsCompress(Context context, int reqSize, String source) {
        InputStream is = null;
        int actualHeight = 0;
        int actualWidth = 0;
        long fileSize = 0;

        BitmapFactory.Options options = new BitmapFactory.Options();

        // only read the bounds and mime type, no bitmap is allocated
        options.inJustDecodeBounds = true;
        boolean isHeif = false;
        try {
            // Content URIs get their size from the provider; other strings are file paths, and a
            // missing file leaves the size at 0.
            if (source.startsWith("content:")) {
                Uri uri = Uri.parse(source);
                fileSize = getFileSize(context, Uri.parse(source));
                is = context.getContentResolver().openInputStream(uri);
            } else {
                File file = new File(source);
                if (file.exists()) {
                    fileSize = file.length();
                }
                is = new FileInputStream(file);
            }
            BitmapFactory.decodeStream(is, null, options);
            // A missing mime type throws here, before the dimensions are copied, so both stay 0
            // and only the size test can return true.
            isHeif = options.outMimeType.contains("image/hei");
            actualHeight = options.outHeight;
            actualWidth = options.outWidth;
        } catch (Exception e) {
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
            }
        }
        // HEIF is checked first, then a longer side above 4096 pixels, then size; reqSize << 10
        // converts KB to bytes, so 200 becomes 204800.
        int realWidth = Math.max(actualHeight, actualWidth);
        int maxPixel = 4096;
        if (isHeif) {
            return true;
        }
        if (realWidth > maxPixel) {
            return true;
        } else if (fileSize > reqSize << 10) {
            return true;
        }
        return false;
    }

    @SuppressLint("Range")
    public long getFileSize(@NonNull Context context, @NonNull Uri uri) {
        // Closes the cursor on both non-null paths and returns 0 when there is no cursor or no
        // row; exceptions are not caught here.
        Cursor returnCursor =
                context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, "", null, "");
        if (returnCursor != null) {
            if (returnCursor.moveToFirst() && returnCursor.getColumnCount() > 0) {
                long size = returnCursor.getLong(returnCursor.getColumnIndex(OpenableColumns.SIZE));
                returnCursor.close();
                return size;
            } else {
                returnCursor.close();
                return 0;
            }
        } else {
            return 0;
        }
    }


}
