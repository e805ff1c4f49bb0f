package com.chuanglan.shanyan_sdk;

/**
 * What TxUgcPublisher uploads: the local file, the upload key and whether resuming is enabled.
 */
public class PublishParams {
    public String key;
    public String filePath;
    public boolean enabled;
}
