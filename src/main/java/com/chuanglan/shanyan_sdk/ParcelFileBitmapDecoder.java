/*
 * A Glide ResourceDecoder for API 21 and up that turns a ParcelFileDescriptor into a Bitmap by
 * passing both the support check and the decoding to the given Downsampler.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

/**
 * ParcelFileDescriptor 类型的 byte数据的解码器
 */
@RequiresApi(21)
public final class ParcelFileBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final Downsampler downsampler;

    public ParcelFileBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(@NonNull ParcelFileDescriptor source, @NonNull Options options) {
        // The options are not used here; whether the source is handled depends only on the
        // downsampler.
        return downsampler.handles(source);
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull ParcelFileDescriptor source, int width, int height, @NonNull Options options) throws IOException {
        // The width and height are the target size; the downsampler scales to fit them and may
        // return null.
        return downsampler.decode(source, width, height, options);
    }
}
