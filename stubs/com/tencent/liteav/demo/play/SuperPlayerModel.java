// Replacement for the Tencent SuperPlayer kit's SuperPlayerModel (the kit is not served), written
// from the app's calls: what one play request carries.
package com.tencent.liteav.demo.play;

import com.tencent.liteav.demo.play.v3.SuperPlayerVideoId;

/** One video to play: by url, or by VOD file id under the VOD appId. */
public class SuperPlayerModel {
    public int appId;
    public String url = "";
    public String qualityName = "";
    public String title = "";
    /** The course's play length (the app's trial length in seconds). */
    public int time;
    public SuperPlayerVideoId videoId;
}
