/*
 * A process-wide singleton holds one OkHttpClient, a main-thread Handler and the cache
 * subdirectory. download builds the target file and task and queues an asynchronous call. OkHttp's
 * worker thread then streams the body into the file, and the success or failure callback is posted
 * to the main looper.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zentarex.yj.tab1.mvp.home.audio_player.http.download.listener.OnDownloadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Written from AudioPlayerFragment, its only user: downloads an audio url into the app's cache
 * under fileName (a later download of the same name replaces it) and reports the file or the
 * error on the main thread.
 */
public class AudioDownloader {
    private static AudioDownloader instance;

    private final File dir;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Only the cache path is taken from the application context; no Context is kept, so the
     * singleton holds no Activity.
     */
    private AudioDownloader(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "audio");
    }

    /**
     * Synchronized so two first calls cannot create two instances; the context of any later call
     * is ignored.
     */
    public static synchronized AudioDownloader getInstance(Context context) {
        if (instance == null) {
            instance = new AudioDownloader(context);
        }
        return instance;
    }

    /** type is the caller's kind of download; only the audio kind (0) is known, so it is not used. */
    public void download(int type, String fileName, String url, final OnDownloadingListener listener) {
        final File file = new File(dir, fileName);
        final DownloadTask task = new DownloadTask(url, fileName, file, listener, null);
        Request request;
        // A malformed url makes Request.Builder throw before any call is made, and that failure
        // reaches the listener at once on the caller's thread, not through the main handler.
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed(task, -1, e.getMessage());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(task, -1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the response, and its body with it, on every path,
                // including the early return for a non-2xx code.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        fail(task, r.code(), r.message());
                        return;
                    }
                    // The audio directory is created only now, just before the first write into
                    // it.
                    dir.mkdirs();
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Posted only after the output stream has closed, so the listener receives the
                    // finished file.
                    mainHandler.post(() -> task.getDownloadingListener().onDownloadSucc(task, file));
                } catch (IOException e) {
                    fail(task, -1, e.getMessage());
                }
            }
        });
    }

    private void fail(final DownloadTask task, final int code, final String message) {
        mainHandler.post(() -> task.getDownloadingListener().onDownloadFailed(task, code, message));
    }
}
