/*
 * Glide decoder that hands a File source back wrapped as a FileResource without reading it. A
 * request whose output type is File can then be served directly from a File input.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.resource.file.FileResource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * Passes a {@link File} through unchanged as a resource.
 */
public class FileResourceDecoder implements ResourceDecoder<File, File> {

    @Override
    public boolean handles(@NonNull File source, @NonNull Options options) {
        // Accepts every file under any options, so this decoder is never skipped for a File
        // source.
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File source, int width, int height,
                                 @NonNull Options options) {
        return new FileResource(source);

    }
}
