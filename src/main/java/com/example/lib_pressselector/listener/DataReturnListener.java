/*
 * Callback that passes on a list of chosen media for the next step.
 */
package com.example.lib_pressselector.listener;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface DataReturnListener {
    void nextStep(ArrayList<LocalMedia> result);
}
