/*
 * Picks the camera size whose height or width is nearest the requested one, under an aspect-ratio
 * ceiling that tightens to each accepted size; the first square size is taken outright. If every
 * size is wider than 2:1, a second pass ignores the ratio, and an empty list returns null.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.Camera;

import java.util.List;

public class CameraSizeUtils {
    public static Camera.Size chooseOptimalSize(List<Camera.Size> choices, int width, int height) {
        Camera.Size bigEnough = null;
        // Starts at 2:1 and drops to each accepted ratio. Example: with 1920x1080 then 1280x720
        // and a 1280x720 target, 1.78 passes both times, and the second size wins with a height
        // delta of 0.
        double ratio = 2.0;
        double minDelta = Double.MAX_VALUE;

        boolean returnSize = false;
        for (Camera.Size option : choices) {

            double w = option.width;
            double h = option.height;
            double current = w / h;

            if (current > ratio) {
                continue;
            }
            if (returnSize && current > 1) {
                continue;
            }
            if (Math.abs(option.height - height) < minDelta && choices.contains(option)) {
                minDelta = Math.abs(option.height - height);
                bigEnough = option;
                ratio = current;
            }
            if (Math.abs(option.width - width) < minDelta && choices.contains(option)) {
                minDelta = Math.abs(option.width - width);
                bigEnough = option;
                ratio = current;
            }
            // A square size wins once; afterwards only sizes no wider than square are considered
            if (current == 1 && !returnSize) {
                returnSize = true;
                bigEnough = option;
                minDelta = Math.abs(option.height - height);
                ratio = current;
            }
        }
        // Reached only when every size is wider than 2:1 or the list is empty.
        if (bigEnough == null) {
            double delta = Double.MAX_VALUE;
            for (Camera.Size option : choices) {

                if (Math.abs(option.height - height) < delta && choices.contains(option)) {
                    bigEnough = option;
                    delta = Math.abs(option.height - height);
                }
                if (Math.abs(option.width - width) < delta && choices.contains(option)) {
                    bigEnough = option;
                    delta = Math.abs(option.width - width);
                }
            }
        }
        return bigEnough;
    }
}
