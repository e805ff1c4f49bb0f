/*
 * Declares a camera Quirk type with no members, usable only from API level 21 up.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Quirk;

@RequiresApi(21)
public class CameraCompatQuirk implements Quirk {

}
