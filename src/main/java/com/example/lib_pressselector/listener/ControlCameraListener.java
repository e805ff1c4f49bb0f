/*
 * Camera-screen callbacks that the capture views use to take shots, clear all items and pass on
 * the selection.
 */
package com.example.lib_pressselector.listener;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface ControlCameraListener {
    void capturePicture();

    void deleteAll();

    void nextStep(ArrayList<LocalMedia> selectedList);

    void captureVideoSnapshot();
}
