// Stand-in for the Alipay share SDK (not served; it needs the Alipay app): Alipay is not installed,
// so a share request is not sent.
package com.alipay.share.sdk.openapi;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class APMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public APWebPageObject mediaObject;

    /** Keeps the thumbnail as JPEG bytes. */
    public void setThumbImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        thumbData = out.toByteArray();
    }
}
