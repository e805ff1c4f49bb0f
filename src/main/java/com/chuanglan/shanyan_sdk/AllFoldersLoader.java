package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.listener.OnQueryDataResultListener;
import com.luck.picture.lib.model.LocalMediaLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Reads every album folder of the device's media, with its media, in one go. loadAllFolders blocks
 * until the folders are read, so it runs on a worker thread; it gives an empty list when reading
 * fails or takes over 30 seconds.
 */
public class AllFoldersLoader {
    public final LocalMediaLoader loader;

    public AllFoldersLoader(Context context, PictureSelectionConfig config) {
        this.loader = new LocalMediaLoader(context, config);
    }

    public List<LocalMediaFolder> loadAllFolders() {
        final List<LocalMediaFolder> result = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        loader.loadAllMedia(new OnQueryDataResultListener<LocalMediaFolder>() {
            @Override
            public void onComplete(List<LocalMediaFolder> data) {
                if (data != null) {
                    result.addAll(data);
                }
                done.countDown();
            }

            @Override
            public void onComplete(List<LocalMediaFolder> data, int currentPage, boolean isHasMore) {
                onComplete(data);
            }
        });
        try {
            done.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
