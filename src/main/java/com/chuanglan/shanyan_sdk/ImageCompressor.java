/*
 * Shrinks images, given as a file path or a content URI, into new JPEG files in the app cache
 * directory. compressAll checks each path with needsCompression and sends the ones that qualify
 * through compress. compress reads only the bounds first, picks a sample size, then decodes and
 * re-encodes the image. The result is a new file's absolute path, or the source path when no work
 * was needed, the image was a JPEG kept as-is, or compression failed.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.norvonor.data.loader.MediaStoreHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressor {
    public final Context context;
    public final boolean compressOriginal;
    public final int maxDimension = 4096;

    public ImageCompressor(Context context, boolean compressOriginal) {
        this.context = context;
        this.compressOriginal = compressOriginal;
    }

    /**
     * 执行压缩，返回压缩后的文件路径
     */
    public String compress(String srcPath) throws IOException {
        return compressImage(srcPath, this.compressOriginal);
    }

    /**
     * Decodes twice: first with inJustDecodeBounds to learn the size and MIME type, then for real
     * with the chosen inSampleSize. A content URI is reopened for the second pass because the
     * first stream has been read and closed.
     */
    public String compressImage(String srcPath, boolean compressOriginal) throws IOException {
        Uri srcUri = MediaStoreHelper.isContentUri(srcPath) ? Uri.parse(srcPath) : null;
        final File parentFile = context.getCacheDir();
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inJustDecodeBounds = true;
        InputStream inputStream = null;
        if(srcUri != null) {
            try {
                inputStream = context.getContentResolver().openInputStream(srcUri);
                BitmapFactory.decodeStream(inputStream, null, op);
                inputStream.close();
            } catch (IOException e) {
                throw e;
            }
        } else {
            BitmapFactory.decodeFile(srcPath, op);
        }

        int be;
        if (compressOriginal){
            // Picks a power of two near longSide/4096, lowered by 0.3 before rounding. 8192 gives
            // round(0.7)=1, so 2. 4096 gives round(-0.3)=0, so 1. 2000 gives round(-1.33)=-1, so
            // 0.5, which the int cast makes 0 and the clamp below raises to 1.
            be = (int)Math.pow(2,Math.round(Math.log(Math.max(op.outWidth,op.outHeight)/4096f) / Math.log(2) - 0.3));
        } else {
            be = calculateSampleSize(op);
        }
        if (be == 1 && compressOriginal){
            // In original mode, a JPEG that needs no downsampling is returned as-is, which avoids
            // a second lossy encode.
            if ("image/jpeg".equals(op.outMimeType)){//don't recompress jpeg
                return srcPath;
            }
        }
        // sample size must be at least 1
        be = Math.max(be, 1);

        op.inJustDecodeBounds = false;
        op.inSampleSize = be;
        File outFile = new File(parentFile, System.currentTimeMillis()+ ".jpg");
        FileOutputStream outputStream = new FileOutputStream(outFile);
        final Bitmap bitmap;
        boolean written = false;
        try {
        if(srcUri != null) {
            try {
                inputStream = context.getContentResolver().openInputStream(srcUri);
                bitmap = BitmapFactory.decodeStream(inputStream, null, op);
                inputStream.close();
            } catch (IOException e) {
                throw e;
            }
        } else {
            bitmap = BitmapFactory.decodeFile(srcPath, op);
        }
        int compressedQuality = compressOriginal ? 100 : 60;
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressedQuality, outputStream);
        written = true;
        } finally {
            // If anything fails before the write finishes, the partly written output file is
            // deleted and the exception still propagates.
            outputStream.close();
            if (!written) {
                outFile.delete();
            }
        }
        bitmap.recycle();
        return outFile.getAbsolutePath();
    }

    public List<String> compressAll(List<String> paths, int maxFileSize){
        final List<String> dst = new ArrayList<>(paths.size());
        // The limit arrives in megabytes and is shifted into bytes: 5 becomes 5 × 1,048,576 =
        // 5,242,880.
        final long maxFileSize2 = ((long)maxFileSize)<<20;
        for (String src : paths){
            if (needsCompression(src, maxFileSize2)){
                try {
                    dst.add(compress(src));
                } catch (IOException e) {
                    e.printStackTrace();
                    dst.add(src);
                }
            } else {
                dst.add(src);
            }
        }
        return dst;
    }

    /**
     * Rounds odd dimensions up to even, then chooses by the ratio of short side to long side.
     * Near-square images (ratio above 0.5625) use fixed bands of the long side: 3000×4000 has 4000
     * in 1664–4989, so it gets 2. Ratios in (0.5, 0.5625] use longSide/1280: 2000×3600 gets 2.
     * Narrower images use ceil(longSide×ratio/1280): 1000×4000 gets ceil(0.78)=1.
     */
    public final int calculateSampleSize(BitmapFactory.Options options){
        int be = 1;
        int ow;
        int oh;
        ow = options.outWidth;
        if (ow % 2 == 1){
            ow = ow + 1;
        }

        oh = options.outHeight;
        if (oh % 2 == 1){
            oh = oh + 1;
        }

        int longSide = Math.max(ow,oh);
        int shortSide = Math.min(ow,oh);

        float scale =((float)shortSide/longSide);
        if(scale <= 1 && scale > 0.5625){
            if (longSide < 1664){
                be = 1;
            }else if (longSide >= 1664&&longSide < 4990){
                be = 2;
            }else if (longSide > 4990&&longSide < 10240){
                be = 4;
            }else {
                int x = longSide / 1280;
                be = x == 0 ? 1 : x;
            }
        }else if(scale <= 0.5625 && scale > 0.5){
            int x = longSide / 1280;
            be = x == 0 ? 1 : x;
        }else{
            be = (int)Math.ceil(longSide / (1280.0 / scale));
        }

        return be;
    }

    /**
     * True when the image is HEIC/HEIF (by MIME type), its longer side exceeds 4096, or its size
     * exceeds maxFileSize bytes. Exceptions while probing are swallowed, so a path that cannot be
     * opened or measured yields false.
     */
    public final boolean needsCompression(String imagePath, long maxFileSize) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream inputStream = null;
        long fileSize = 0;
        boolean isHeic = false;
        int maxDimension2 = 0;
        try {
            if (!MediaStoreHelper.isContentUri(imagePath)) {
                File file = new File(imagePath);
                if (file.exists()) {
                    fileSize = file.length();
                }
                inputStream = new FileInputStream(file);
            } else {
                Uri uri = Uri.parse(imagePath);
                isHeic = MediaStoreHelper.getMimeType(context, uri).contains("image/hei");
                fileSize = MediaStoreHelper.getFileSize(context, uri);
                inputStream = context.getContentResolver().openInputStream(uri);
            }
            // This call doesn't load the image in memory
            BitmapFactory.decodeStream(inputStream, null, options);
            isHeic = isHeic | options.outMimeType.contains("image/hei");
            maxDimension2 = Math.max(options.outWidth, options.outHeight);
        } catch (Exception ex) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return isHeic || maxDimension2 > maxDimension || fileSize > maxFileSize;
    }
}
