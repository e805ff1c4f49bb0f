/*
 * Creates an ExifInterface over an open file descriptor; any IOException from the constructor goes
 * straight to the caller.
 */
package com.chuanglan.shanyan_sdk;

import android.media.ExifInterface;

import java.io.FileDescriptor;
import java.io.IOException;

public final class ExifHelper {

    public static ExifInterface create(FileDescriptor fd) throws IOException {
        return new ExifInterface(fd);
    }
}
