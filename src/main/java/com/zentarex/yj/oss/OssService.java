/*
 * Uploads local files or content URIs to object-storage buckets through one shared OSS client and
 * reports each outcome on the main thread as a CDN or direct bucket URL. upLoadFile and
 * uploadWithBucket first look the path up in OssCache on the network executor. A cached URL is
 * returned without uploading. Otherwise an object key is built from date, type, resolution, time
 * and random digits, the object is put asynchronously, and the new URL is cached under the file's
 * md5. Only upLoadFile's tasks are tracked by path for cancelling, and only they get a server-side
 * JPG conversion when the key contains ".hei". A lazily created singleton holds the client, the
 * task map and the bucket-to-domain map.
 */
package com.zentarex.yj.oss;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ImagePersistRequest;
import com.alibaba.sdk.android.oss.model.ImagePersistResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.norvonor.data.loader.MediaStoreHelper;
import com.chuanglan.shanyan_sdk.AppLogger;
import kotlin.Pair;
import com.chuanglan.shanyan_sdk.AppExecutors;
import com.chuanglan.shanyan_sdk.FileCacheHelper;
import com.chuanglan.shanyan_sdk.AppExecutors;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.App;
import com.zentarex.yj.common.listener.UpLoadCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OssService {
    public static final String NormalBucketKey = "demo-main-bucket";
    public static final String IMBucketKey = "demo-im-img";

    private static volatile OssService instance;
    /**
     * Keyed by upload path, so two running uploads of the same path share one entry and the later
     * put replaces the earlier task.
     */
    private final ConcurrentHashMap<String, OSSAsyncTask> mTasks;
    private final String Bucket = "demo-main-bucket";
    private OSS oss;

    /**
     * Buckets missing from this map get a direct bucket host from getCDNURlForBucket instead of a
     * CDN domain.
     */
    private final Map<String, String> bucketCDNMaps = new HashMap<>();
    public static final String VideoSnapParam = "?x-oss-process=video/snapshot,t_0,f_jpg,w_800,h_0,m_fast,ar_auto";//获取 0 秒帧，jpg format，宽 800 高按比例自适应，快速模式，根据旋转角度自适应

    public static final String PcnHost1 = "ac.example";
    public static final String PcnHost2 = "ac-out.example";

    public OssService(Context context) {
        oss = App.getOssClient(context);
        mTasks = new ConcurrentHashMap<>();

        // bucket 对应的 CDN 域名
        bucketCDNMaps.put(NormalBucketKey, "oss-cdn.example");
        bucketCDNMaps.put(IMBucketKey, "oss-cdn.example");
        bucketCDNMaps.put("demo-image", "img-cdn.example");
    }

    /**
     * 取消并清除所有oss任务
     */
    public void cancelAndClearAllTask() {
        // ConcurrentHashMap allows removing entries while iterating its entry set. Tasks that have
        // already completed are only dropped, not cancelled.
        if (mTasks != null && mTasks.size() > 0) {
            for (Map.Entry<String, OSSAsyncTask> next : mTasks.entrySet()) {
                OSSAsyncTask task = next.getValue();
                if (task != null && !task.isCompleted()) {
                    task.cancel();
                }
                mTasks.remove(next.getKey());
            }
        }
    }

    /**
     * Paths and listeners are paired by index. Empty or null lists, or lists of different sizes,
     * start nothing and call no listener.
     */
    public void upLoadFile(List<String> filePaths, List<UpLoadCallBack> listeners) {
        if (filePaths == null || filePaths.size() == 0 || listeners == null || listeners.size() == 0) {
            return;
        }

        if (filePaths.size() != listeners.size()) {
            AppLogger.info("OssService", "设置的监听器和上传文件的数量不一致");
            return;
        }

        for (int i = 0; i < filePaths.size(); i++) {
            String path = filePaths.get(i);
            // Each path becomes its own executor job, so completions are not tied to list order.
            tryUploadFile(path, listeners.get(i));
        }
    }

    private void tryUploadFile(String uploadFilePath, UpLoadCallBack listener) {

        // The cache lookup and upload start run on the executor from AppExecutors.getNetworkExecutor(), not on the calling
        // thread. url.getFirst() is passed as the md5, and url.getSecond() as an earlier URL.
        AppExecutors.getNetworkExecutor().execute(() -> {
            Pair<String, String> url = OssCache.INSTANCE.find(uploadFilePath);
            uploadFile(uploadFilePath, url.getFirst(), url.getSecond(), listener);
        });

    }

    private void uploadFile(String uploadFilePath, String md5, String url, UpLoadCallBack listener) {
        //如果文件存在则直接返回结果
        if (!TextUtils.isEmpty(url)) {
            if (listener != null) {
                AppExecutors.getMainThreadExecutor().execute(() -> {
                    listener.onComplete(true, url);
                });
            }
            return;
        }

        // The bucket argument is null, so the key always falls under a pic, video or other folder,
        // or is a log name, never im.
        String objectKey = getRandomFileNameWithPath(uploadFilePath, null);
        PutObjectRequest put = null;
        if (MediaStoreHelper.isContentUri(uploadFilePath)) {
            put = new PutObjectRequest(NormalBucketKey, objectKey, Uri.parse(uploadFilePath));
        } else {
            put = new PutObjectRequest(NormalBucketKey, objectKey, uploadFilePath);
        }


        // 是否需要格式转换
        boolean isConvert = objectKey.toLowerCase().contains(".hei");

        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The entry is removed before results are reported, so cancelTask on a finished
                // upload finds nothing to cancel.
                clearTask(uploadFilePath);

                if (isConvert) {
                    // 图片后缀格式被修改过 需要进行格式转换，如 heic、heif 转为 jpg
                    convertFormat(listener, objectKey, md5);
                } else {
                    onUploadSuccess(listener, request.getBucketName(), objectKey, md5);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                clearTask(uploadFilePath);
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    AppLogger.info("OssService", "ErrorCode:" + serviceException.getErrorCode());
                    AppLogger.info("OssService", "RequestId:" + serviceException.getRequestId());
                    AppLogger.info("OssService", "HostId:" + serviceException.getHostId());
                    AppLogger.info("OssService", "RawMessage:" + serviceException.getRawMessage());
                }

                if (listener != null) {
                    AppExecutors.getMainThreadExecutor().execute(() -> {
                        listener.onComplete(false, null);
                    });
                }

            }
        });
        // Stored under the path so cancelTask(uploadFilePath) or cancelAndClearAllTask can stop
        // the upload.
        addTask(uploadFilePath, task);
    }

    /**
     * 获取随机文件名
     */
    private String getRandomFileNameWithPath(String uploadFilePath, String bucket) {
        String num = RandomUtils.getRandomNum(3);
        String format = "jpg";
        int[] size = {0, 0};

        // 1.获取文件格式和分辨率
        if (MediaStoreHelper.isContentUri(uploadFilePath)) {
            Uri uri = Uri.parse(uploadFilePath);
            String type = MediaStoreHelper.getImageInfo(BaseApplication.getInstance(), uri, size);
            if (type.isEmpty()) {
                format = "jpg";
            } else {
                // Takes the MIME subtype after the slash, e.g. "video/mp4" gives "mp4".
                format = type.substring(type.indexOf("/") + 1);
            }
        } else {
            // 获取图片格式
            format = getFileExt(uploadFilePath);
            // 获取分辨率
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds only the header is read and no pixels are allocated. A file
            // that cannot be decoded leaves outWidth at -1, so no resolution is added.
            BitmapFactory.decodeFile(uploadFilePath, options);
            size[0] = options.outWidth;
            size[1] = options.outHeight;
        }

        // 后缀 jpeg 统一为 jpg
        if ("jpeg".equals(format)) {
            format = "jpg";
        }

        // 2.生成文件名称
        String filePath = DatetimeUtils.getToday() + "/";
        String fileType = "";

        // Only uploadWithBucket passes a bucket. IMBucketKey puts every format under "im", and the
        // log-name case below is then not reached.
        if (IMBucketKey.equals(bucket)) {
            fileType = "im";
        } else {
            if (format.equals("jpg") || format.equals("png")) {
                fileType = "pic";
            } else if (format.equals("mp4")) {
                fileType = "video";
            } else if (format.equals("xlog") || format.equals("log")) {
                // Log files keep their own file name directly under the date folder, with no type
                // folder, timestamp or resolution.
                return filePath + getFileName(uploadFilePath);
            } else {
                fileType = "other";
            }
        }

        filePath += fileType + "/";

        // 是否需要加分辨率
        String resolution = ".";
        // Both sides must be positive. For example, 1080x1920 gives "_1080_1920.", otherwise only
        // the dot is kept.
        if (size[0] > 0 && size[1] > 0) {
            resolution = "_" + size[0] + "_" + size[1] + ".";
        }

        filePath += System.currentTimeMillis() + num + resolution + format;

        return filePath;
    }

    /**
     * Returns the part after the last slash, e.g. "logs/app.xlog" gives "app.xlog". A path with no
     * slash, with only a leading slash, or ending in a slash returns " ".
     */
    private String getFileName(String filePath) {
        int index = filePath.lastIndexOf("/");
        int length = filePath.length();
        if (index > 0 && ++index != length) {
            return filePath.substring(index);
        }
        return " ";
    }

    private String getFileExt(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        // All whitespace is removed before the extension is taken, so "photo.HEIC " gives "heic".
        // No dot or a trailing dot returns "", which then files the key under "other" and ends it
        // with a bare dot.
        filePath = filePath.replaceAll("\\s*", "");
        int index = filePath.lastIndexOf(".");
        if (index != -1 && filePath.length() > ++index) {
            return filePath.substring(index).toLowerCase();
        }
        return "";
    }

    /**
     * Same cache lookup as upLoadFile, but the task is not tracked, so it cannot be cancelled, and
     * no HEIC conversion is done.
     */
    public void uploadWithBucket(String filePath, String bucketName, UpLoadCallBack listener) {
        AppExecutors.getNetworkExecutor().execute(() -> {
            Pair<String, String> url = OssCache.INSTANCE.find(filePath);
            upload(filePath, bucketName, url.getFirst(), url.getSecond(), listener);
        });
    }

    private void upload(String filePath, String bucketName, String md5, String url, UpLoadCallBack listener) {
        if (!TextUtils.isEmpty(url)) {
            if (listener != null) {
                AppExecutors.getMainThreadExecutor().execute(() -> {
                    listener.onComplete(true, url);
                });
            }
            return;
        }
        // The key is built with bucketName, so IMBucketKey files go under an "im" folder.
        String objectKey = getRandomFileNameWithPath(filePath, bucketName);
        PutObjectRequest put;
        if (MediaStoreHelper.isContentUri(filePath)) {
            // Requests for IMBucketKey are sent to NormalBucketKey, so the reported URL uses
            // NormalBucketKey's domain with an im/ key.
            put = new PutObjectRequest(IMBucketKey.equals(bucketName) ? NormalBucketKey : bucketName, objectKey, Uri.parse(filePath));
        } else {
            put = new PutObjectRequest(IMBucketKey.equals(bucketName) ? NormalBucketKey : bucketName, objectKey, filePath);
        }

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                AppLogger.info("OssService", "onSuccess");
                // Built from the request's bucket, i.e. after the IM mapping above.
                String url = getCDNURlForBucket(request);
                if (listener != null) {
                    AppLogger.info("OssService", "url:" + url);
                    AppExecutors.getMainThreadExecutor().execute(() -> {
                        listener.onComplete(true, url);
                    });
                }
                // The cache is written only when the lookup produced an md5, and after the
                // listener has been scheduled.
                if (!TextUtils.isEmpty(md5)) {
                    OssCache.INSTANCE.putWithMd5(md5, url);
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    AppLogger.info("OssService", "ErrorCode:" + serviceException.getErrorCode());
                    AppLogger.info("OssService", "RequestId:" + serviceException.getRequestId());
                    AppLogger.info("OssService", "HostId:" + serviceException.getHostId());
                    AppLogger.info("OssService", "RawMessage:" + serviceException.getRawMessage());
                }

                if (listener != null) {
                    AppExecutors.getMainThreadExecutor().execute(() -> {
                        listener.onComplete(false, null);
                    });
                }
            }
        });
    }

    /**
     * putObject blocks the calling thread until the upload ends. Any exception is printed and ""
     * is returned. Nothing is cached or tracked.
     */
    public String syncUploadTempFile(String filePath) {
        String objectKey = getTempFilePath(filePath);
        PutObjectRequest put = null;
        if (MediaStoreHelper.isContentUri(filePath)) {
            put = new PutObjectRequest(NormalBucketKey, objectKey, Uri.parse(filePath));
        } else {
            put = new PutObjectRequest(NormalBucketKey, objectKey, filePath);
        }

        try {
            oss.putObject(put);
            String url2 = getCDNURlForBucket(NormalBucketKey, objectKey);
            AppLogger.debug("upload url:  " + url2);
            return url2;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 获取临时存储地址
     */
    private String getTempFilePath(String filePath) {
        String num = RandomUtils.getRandomNum(3);
        String format = "jpg";
        int[] size = {0, 0};

        // 1.获取文件格式和分辨率
        if (MediaStoreHelper.isContentUri(filePath)) {
            Uri uri = Uri.parse(filePath);
            String type = MediaStoreHelper.getImageInfo(BaseApplication.getInstance(), uri, size);
            if (type.isEmpty()) {
                format = "jpg";
            } else {
                format = type.substring(type.indexOf("/") + 1);
            }
        } else {
            // 获取图片格式
            format = getFileExt(filePath);
            // 获取分辨率
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            size[0] = options.outWidth;
            size[1] = options.outHeight;
        }

        // 后缀 jpeg 统一为 jpg
        if ("jpeg".equals(format)) {
            format = "jpg";
        }

        String dirPath = "tmp/" + DatetimeUtils.getToday() + "/";
        // 是否需要加分辨率
        String resolution = ".";
        if (size[0] > 0 && size[1] > 0) {
            resolution = "_" + size[0] + "_" + size[1] + ".";
        }

        dirPath += System.currentTimeMillis() + num + resolution + format;

        return dirPath;
    }

    /**
     * The caller chooses bucket and key. With isDel, the path goes to FileCacheHelper.deleteFile only after a
     * successful upload.
     */
    public void asyncPostFile(String bucketName, String objectKey, String filePath, boolean isDel) {
        PutObjectRequest put = null;
        if (MediaStoreHelper.isContentUri(filePath)) {
            put = new PutObjectRequest(bucketName, objectKey, Uri.parse(filePath));
        } else {
            put = new PutObjectRequest(bucketName, objectKey, filePath);
        }

        // No listener is involved: a failure is only logged and the file is left in place.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                AppLogger.info("OssService", "onSuccess");
                if (isDel) {
                    FileCacheHelper.deleteFile(filePath);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    AppLogger.info("OssService", "ErrorCode:" + serviceException.getErrorCode());
                    AppLogger.info("OssService", "RequestId:" + serviceException.getRequestId());
                    AppLogger.info("OssService", "HostId:" + serviceException.getHostId());
                    AppLogger.info("OssService", "RawMessage:" + serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * The key is generated as for upLoadFile. The outcome is neither reported nor logged, and the
     * task is not tracked.
     */
    public void asyncPostFile(String bucket, String filePath) {
        String objectKey = getRandomFileNameWithPath(filePath, null);
        PutObjectRequest put = null;
        if (MediaStoreHelper.isContentUri(filePath)) {
            put = new PutObjectRequest(bucket, objectKey, Uri.parse(filePath));
        } else {
            put = new PutObjectRequest(bucket, objectKey, filePath);
        }

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (result != null) {
                    result.getServerCallbackReturnBody();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
            }
        });
    }

    /**
     * 添加 task
     */
    private void addTask(String filePath, OSSAsyncTask task) {
        if (mTasks != null) {
            mTasks.put(filePath, task);
        }
    }

    /**
     * 删除 task
     */
    private void clearTask(String filePath) {
        if (mTasks != null) {
            mTasks.remove(filePath);
        }
    }

    private void onUploadFailed() {
    }

    /**
     * The URL is built and cached only when a listener is present; with no listener nothing is
     * recorded.
     */
    private void onUploadSuccess(UpLoadCallBack listener, String bucket, String objectKey, String fileMd5) {
        AppLogger.info("OssService", "onSuccess");

        if (listener != null) {
            String url = getCDNURlForBucket(bucket, objectKey);
            AppLogger.info("OssService", "url:" + url);
            if (!TextUtils.isEmpty(fileMd5)) {
                OssCache.INSTANCE.putWithMd5(fileMd5, url);
            }
            AppExecutors.getMainThreadExecutor().execute(() -> {
                listener.onComplete(true, url);
            });
        }
    }

    /**
     * 取消一个任务
     *
     * @param filePath 任务对应的 key
     */
    public void cancelTask(String filePath) {
        // Only upLoadFile tasks are in mTasks, so uploads started by other methods cannot be
        // cancelled here.
        if (mTasks != null && mTasks.containsKey(filePath)) {
            OSSAsyncTask task = mTasks.get(filePath);
            if (task != null) {
                if (!task.isCompleted()) {
                    task.cancel();
                }
                mTasks.remove(filePath);
            }
        }
    }

    public static OssService getInstance() {
        return getInstance(BaseApplication.getInstance());
    }

    /**
     * Double-checked locking on a volatile field creates one instance. The context is used only by
     * the first call, and later contexts are ignored.
     */
    public static OssService getInstance(Context context) {
        if (instance == null) {
            synchronized (OssService.class) {
                if (instance == null) {
                    instance = new OssService(context);
                }
            }
        }
        return instance;
    }

    /**
     * A bucket without a mapped domain falls back to NormalBucketKey's direct host, whatever
     * bucket is passed.
     */
    private String getCDNURlForBucket(String bucketName, String objectKey) {
        String redirectEnds = bucketCDNMaps.get(bucketName);
        if (TextUtils.isEmpty(redirectEnds)) {
            return "https://" + NormalBucketKey + ".oss-cn-beijing.aliyuncs.com" + File.separator + objectKey;
        }

        return "https://" + redirectEnds + "/" + objectKey;
    }

    /**
     * Same rule as the overload above, using the request's bucket and object key.
     */
    private String getCDNURlForBucket(PutObjectRequest put) {
        String redirectEnds = bucketCDNMaps.get(put.getBucketName());
        if (TextUtils.isEmpty(redirectEnds)) {
            return "https://" + NormalBucketKey + ".oss-cn-beijing.aliyuncs.com" + File.separator + put.getObjectKey();
        }

        return "https://" + redirectEnds + "/" + put.getObjectKey();
    }

    private void convertFormat(UpLoadCallBack listener, String objectKey, String md5) {
        // 目标 objectKey 修改后缀为 .jpg
        String bufferObjectKey = objectKey.toLowerCase();
        if (bufferObjectKey.contains(".hei")) {

            String imgName = bufferObjectKey.substring(0, bufferObjectKey.indexOf(".hei"));
            bufferObjectKey = imgName + ".jpg";
        }

        // The converted copy is written to NormalBucketKey under the new key. This code does not
        // delete the uploaded original.
        ImagePersistRequest imagePersistRequest = new ImagePersistRequest(
                NormalBucketKey,    // 源Bucket名称。
                objectKey, // 原文件名称。
                NormalBucketKey,// 目标Bucket名称。
                bufferObjectKey,    // 目标文件名称。
                "image/format,jpg" // 转换后的文件格式。
        );

        // 异步转换
        oss.asyncImagePersist(imagePersistRequest, new OSSCompletedCallback<ImagePersistRequest, ImagePersistResult>() {
            @Override
            public void onSuccess(ImagePersistRequest request, ImagePersistResult result) {
                // The reported URL and the cache entry point at the converted JPG key.
                onUploadSuccess(listener, request.mFromBucket, request.mToObjectKey, md5);

            }

            @Override
            public void onFailure(ImagePersistRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (listener != null) {
                    AppExecutors.getMainThreadExecutor().execute(() -> {
                        listener.onComplete(false, null);
                    });
                }
            }
        });
    }
}
