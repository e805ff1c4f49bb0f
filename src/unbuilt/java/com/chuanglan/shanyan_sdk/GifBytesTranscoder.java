/*
 * Reads the backing ByteBuffer of the GIF drawable held by the incoming resource, converts it to a
 * byte array with ByteBufferConverter and returns it wrapped in a ByteArrayResource. The options
 * argument is not consulted.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.nio.ByteBuffer;

/** A {@link ResourceTranscoder} that converts {@link GifDrawable}s into their encoded bytes.*/

public class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Nullable
    @Override
    public Resource<byte[]> transcode(
            @NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
        GifDrawable gifData = toTranscode.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new ByteArrayResource(ByteBufferConverter.toBytes(byteBuffer));
    }
}
