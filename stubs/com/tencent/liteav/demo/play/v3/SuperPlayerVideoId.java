// Replacement for the Tencent SuperPlayer kit's SuperPlayerVideoId (the kit is not served),
// written from the app's calls.
package com.tencent.liteav.demo.play.v3;

/** A VOD video by its file id. */
public class SuperPlayerVideoId {
    public String fileId;
}
