/*
 * Lists four image failure kinds: file I/O, encoding, cropping and unknown.
 */
package com.chuanglan.shanyan_sdk;

public enum ImageErrorType {
    FILE_IO_FAILED,
    ENCODE_FAILED,
    CROP_FAILED,
    UNKNOWN
}
