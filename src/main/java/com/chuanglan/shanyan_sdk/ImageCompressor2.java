/*
 * Shrinks an image from an InputStreamProvider into outputFile. The constructor decodes bounds
 * only, to record width and height. compressToFile then picks a sample size from those, decodes
 * the pixels, rotates JPEGs by their stored orientation, and writes PNG or quality-60 JPEG bytes.
 * The provider is opened anew for each read, so every open() must return a stream from the image's
 * start.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import top.zibin.luban.InputStreamProvider;

/**
 * 图片压缩工具
 */
public class ImageCompressor2 {
  public File outputFile;
  public InputStreamProvider inputProvider;
  public int imageWidth;
  public int imageHeight;
  public boolean keepPng;

  private static final int DEFAULT_COMPRESS_QUALITY = 60;
  private static final int BASE_SIZE = 1280;


  public ImageCompressor2(InputStreamProvider inputProvider, File outputFile, boolean keepPng) throws IOException {
    this.outputFile = outputFile;
    this.inputProvider = inputProvider;
    this.keepPng = keepPng;

    BitmapFactory.Options options = new BitmapFactory.Options();
    // inJustDecodeBounds fills outWidth and outHeight without allocating pixels.
    options.inJustDecodeBounds = true;
    options.inSampleSize = 1;
    BitmapFactory.decodeStream(inputProvider.open(), null, options);

    imageWidth = options.outWidth;
    imageHeight = options.outHeight;
  }

  public File compressToFile()
    throws IOException {
    BitmapFactory.Options options = new BitmapFactory.Options();

    options.inSampleSize = calculateSampleSize();
    Bitmap bitmap = BitmapFactory.decodeStream(inputProvider.open(), null, options);

    ByteArrayOutputStream outByteStream = new ByteArrayOutputStream();
    if (ImageFormatDetector.SINGLE.isJpegStream(inputProvider.open())) {
      bitmap = rotateBitmap(bitmap, ImageFormatDetector.SINGLE.readOrientation(inputProvider.open()));
    }
    bitmap.compress(keepPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, DEFAULT_COMPRESS_QUALITY, outByteStream);
    bitmap.recycle();
    FileOutputStream outStream = new FileOutputStream(outputFile);
    outStream.write(outByteStream.toByteArray());
    outStream.flush();
    outStream.close();
    outByteStream.close();
    return outputFile;
  }

  // 图片压缩算法
  public final int calculateSampleSize() {
    // Odd dimensions are rounded up to even and written back into the fields, so later reads see
    // the adjusted size.
    if (imageWidth % 2 == 1) {
      imageWidth += 1;
    }
    if (imageHeight % 2 == 1) {
      imageHeight += 1;
    }
    int maxValue = Math.max(imageWidth, imageHeight);
    int minValue = Math.min(imageWidth, imageHeight);
    float scale = (float) minValue / (float) maxValue;

    // Example: 3000×4000 gives scale 0.75 and max 4000, so the sample size is 2; 1080×1920 gives
    // scale 0.5625, falls to the next branch, and 1920/1280 yields 1.
    if (scale <= 1 && scale > 0.5625) {
      if (maxValue < 1664) {
        return 1;
      } else if (maxValue >= 1664 && maxValue < 4990) {
        return 2;
      } else if (maxValue > 4990 && maxValue < 10240) {
        return 4;
      } else {
        int result = maxValue / BASE_SIZE;
        return result == 0 ? 1 : result;
      }
    } else if (scale <= 0.5625 && scale > 0.5) {
      int result = maxValue / BASE_SIZE;
      return result == 0 ? 1 : result;
    } else {
      // For narrow images such as 1000×5000 with scale 0.2, the divisor is 1280/0.2 = 6400, so
      // ceil(5000/6400) gives 1.
      return (int) Math.ceil(maxValue / ((double) BASE_SIZE / scale));
    }
  }


  public final Bitmap rotateBitmap(Bitmap source, int angle) {
    Matrix matrix = new Matrix();
    matrix.postRotate(angle);
    return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
  }
}
