/*
 * Glide fetcher that opens a content Uri for reading and returns its ParcelFileDescriptor. Glide's
 * LocalUriFetcher calls loadResource when data is requested and close when it is released.
 */
package com.chuanglan.shanyan_sdk;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileDescriptorFetcher extends com.bumptech.glide.load.data.LocalUriFetcher<ParcelFileDescriptor> {

    public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override protected void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }

    @Override @NonNull public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    protected ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver)
        throws FileNotFoundException {
        // Opens in mode "r". A null result from the resolver becomes a FileNotFoundException
        // naming the Uri, which the base fetcher reports as a failed load.
        AssetFileDescriptor assetFileDescriptor =
            contentResolver.openAssetFileDescriptor(uri, "r");

        if (assetFileDescriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }

        return assetFileDescriptor.getParcelFileDescriptor();
    }
}
