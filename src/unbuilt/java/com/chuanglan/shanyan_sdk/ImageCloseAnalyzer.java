/*
 * Subclass of the CameraX class f that acquires frames with acquireNextImage. In n it attaches a
 * callback to the future that d returns for an image, closing that image only if the future fails.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.futures.FutureCallback;

@RequiresApi(21)
public final class ImageCloseAnalyzer extends androidx.camera.core.f {
    @Override
    public void f() {
    }

    // 从 imageReaderProxy 中读取下一帧图像
    @Nullable
    @Override
    public ImageProxy c(@NonNull ImageReaderProxy imageReaderProxy) {
        return imageReaderProxy.acquireNextImage();
    }
    // 分析失败时关闭图像
    @Override
    public void n(@NonNull ImageProxy image) {
        FutureUtils.addCallback(d(image), new FutureCallback<Void>() {
            @Override
            public void onSuccess(Void result) {

            }
            @Override
            public void onFailure(@NonNull Throwable throwable) {
                // Success leaves the image open. Only failure closes it here, on the callback
                // executor, which returns its buffer to the reader.
                image.close();
            }
        }, CameraExecutors.callbackExecutor());
    }
}
