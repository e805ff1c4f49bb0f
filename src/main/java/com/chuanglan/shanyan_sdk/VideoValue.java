/*
 * Empty abstract AutoValue type, usable only from API 21, marked as experimental video API.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RequiresApi;
import androidx.camera.view.video.ExperimentalVideo;

import com.google.auto.value.AutoValue;

@RequiresApi(21)
@ExperimentalVideo
@AutoValue
public abstract class VideoValue {

}
