/*
 * Stacks a camera preview, a mask with a frame, an image view and a tip row in one layout, and
 * turns captured photos into a bitmap of the framed area. initViews builds the children with
 * Camera1Control supplying the preview. onLayout fills the view with preview and mask and places
 * the tip row just below the mask frame. When the camera hands PictureTakenListener the image
 * bytes, a background thread passes them with a degree from if3.c to cropAndSave. cropAndSave maps
 * the frame into image pixels, decodes only that region, rotates it, writes it to photoFile and
 * returns it for the callback.
 */
package com.example.lib_behaviorverification.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.dh6;
import com.chuanglan.shanyan_sdk.if3;
import com.example.lib_behaviorverification.R;
import com.example.lib_behaviorverification.camera.Camera1Control;
import com.example.lib_behaviorverification.camera.ICameraControl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressWarnings({"unused", "WeakerAccess", "SameParameterValue"})
public class CameraView extends FrameLayout {

    public final int defaultCode = 0;

    public View displayView;
    public MaskView maskView;
    public LinearLayout tipsLayout;
    public TextView tipsText;
    public ImageView imageView;

    public ICameraControl cameraControl;
    public int nativeStatus = 0;
    // getTipsMessage picks the front tip for 1, the back tip for 2 and a generic prompt for
    // anything else.
    public int cardSide;
    public boolean enableScan;
    public OnTakePictureCallback autoPictureCallback;
    // A single listener reused for every capture; it reads photoFile and callback when each photo
    // arrives, so set them before capturing.
    public final PictureTakenListener pictureListener = new PictureTakenListener();

    public CameraView(Context context) {
        super(context);
        initViews();
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 初始化预览、遮罩和提示控件
     */
    public final void initViews() {
        cameraControl = new Camera1Control(getContext());
        displayView = cameraControl.getDisplayView();
        // Order of addView is drawing order: preview at the bottom, then mask, image and tips on
        // top.
        this.addView(displayView);//添加控件进去

        maskView = new MaskView(getContext());
        this.addView(maskView);

        imageView = new ImageView(getContext());
        this.addView(imageView);

        tipsText = new TextView(getContext());
        // 设置左右间隔10dp
        tipsText.setPadding(dh6.a(10), 0, dh6.a(10), 0);
        tipsText.setGravity(Gravity.CENTER);
        tipsText.setTextColor(Color.parseColor("#FF606581"));
        tipsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tipsText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        // -1 matches no case, so the tip starts with the default prompt.
        tipsText.setText(getStatusMessage(-1));

        tipsLayout = new LinearLayout(getContext());
        tipsLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams tipsParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dh6.a(25));
        tipsParams.gravity = Gravity.CENTER;
        tipsLayout.addView(tipsText, tipsParams);

        // onLayout later places this row explicitly; the params only feed measurement.
        this.addView(tipsLayout, tipsParams);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children use this view's own coordinates, so their top is 0 and their height is b - t.
        displayView.layout(l, 0, r, b - t);
        maskView.layout(l, 0, r, b - t);

        int width = dh6.a(320);
        int height = dh6.a(25);
        int left = (getWidth() - width) / 2;
        // The row is centered horizontally and starts just below the mask frame; the image view
        // shares the same box.
        int top = maskView.getFrameRect().bottom + dh6.a(16);
        int right = left + width;
        int bottom = top + height;
        tipsLayout.layout(left, top, right, bottom);
        imageView.layout(left, top, right, bottom);
    }

    public final Bitmap cropAndSave(File photoFile, byte[] data, int rotation) {
        BitmapRegionDecoder bitmapRegionDecoder = null;
        try {
            Rect frameRect;
            Rect previewFrame = cameraControl.getPreviewFrame();
            // Zero sizes would divide by zero in the mapping below, so this returns null before
            // layout has happened or before a preview frame exists.
            if (maskView.getWidth() == 0 || maskView.getHeight() == 0
                    || previewFrame.width() == 0 || previewFrame.height() == 0) {
                return null;
            }
            bitmapRegionDecoder
                    = BitmapRegionDecoder.newInstance(data, 0, data.length, true);
            BitmapFactory.Options options = new BitmapFactory.Options();

            int dataWidth;
            int dataHeight;
            // For 90 or 270 the width and height swap so the mapping runs in the view's
            // orientation; e.g. a 4000x3000 image at 90 gives dataWidth 3000 and dataHeight 4000.
            if (rotation % 180 == 0) {
                dataWidth = bitmapRegionDecoder.getWidth();
                dataHeight = bitmapRegionDecoder.getHeight();
            } else {
                // 90或270度角度旋转一下
                dataWidth = bitmapRegionDecoder.getHeight();
                dataHeight = bitmapRegionDecoder.getWidth();
            }

            // 宽、高、中间框和CameraView的宽高比
            frameRect = maskView.getFrameRect();

            // 中间框与整个预览的上下和左右的间距比
            int widthStart = frameRect.left * dataWidth / maskView.getWidth();
            int heightStart = frameRect.top * dataHeight / maskView.getHeight();
            int widthEnd = frameRect.right * dataWidth / maskView.getWidth();
            int heightEnd = frameRect.bottom * dataHeight / maskView.getHeight();

            // When the preview frame starts above the view, the vertical bounds are replaced by a
            // frame-height band centered in the scaled preview height; the branch below does the
            // same horizontally when the preview starts left of the view.
            if (previewFrame.top < 0) {// 截去上下
                int tempViewHeight = previewFrame.height() * getWidth() / previewFrame.width();
                int tempHeightStart = (tempViewHeight - frameRect.height()) / 2 * getWidth() / previewFrame.width();
                int tempHeightEnd = (tempViewHeight + frameRect.height()) / 2 * getWidth() / previewFrame.width();
                heightStart = tempHeightStart * dataHeight / previewFrame.height();
                heightEnd = tempHeightEnd * dataHeight / previewFrame.height();
            } else if (previewFrame.left < 0) {// 截去左右
                int tempViewWidth = previewFrame.width() * getHeight() / previewFrame.height();
                int tempWidthStart = (tempViewWidth - maskView.getFrameRect().width()) / 2 * getHeight() / previewFrame.height();
                int tempWidthEnd = (tempViewWidth + maskView.getFrameRect().width()) / 2 * getHeight() / previewFrame.height();
                widthStart = tempWidthStart * dataWidth / previewFrame.width();
                widthEnd = tempWidthEnd * dataWidth / previewFrame.width();
            }
            Rect rect = new Rect();
            rect.left = widthStart;
            rect.right = widthEnd;
            // When dh6.c returns true for this context, the crop moves down by dh6.a(46) on both
            // edges.
            if (dh6.c(getContext())) {
                int offset = dh6.a(46);
                rect.top = heightStart + offset;
                rect.bottom = heightEnd + offset;
            } else {
                rect.top = heightStart;
                rect.bottom = heightEnd;
            }

            // 角度为90或270时以图片中心交换裁剪区域的宽高
            if (rotation % 180 == 90) {
                int centerX = bitmapRegionDecoder.getWidth() / 2;
                int centerY = bitmapRegionDecoder.getHeight() / 2;
                int width = rect.height();
                int height = rect.width();
                rect.left = centerX - width / 2;
                rect.top = centerY - height / 2;
                rect.right = centerX + width / 2;
                rect.bottom = centerY + height / 2;
                // sort swaps edges so left <= right and top <= bottom before decodeRegion.
                rect.sort();
            }

            // 根据屏幕密度调整图片质量
            int tempWH = Math.min(bitmapRegionDecoder.getWidth(), bitmapRegionDecoder.getHeight());
            // The shorter image side, capped at 2560, becomes the target density and the size
            // passed to if3.a.
            tempWH = Math.min(tempWH, 2560);
            options.inSampleSize = if3.a(options, tempWH, tempWH);
            options.inScaled = true;
            options.inDensity = Math.max(options.outWidth, options.outHeight);
            options.inTargetDensity = tempWH;
            // RGB_565 stores 2 bytes per pixel with no alpha, half of ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bitmap = bitmapRegionDecoder.decodeRegion(rect, options);

            // 角度不为0时旋转图片
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(),
                        matrix, false);
                // createBitmap can return the same instance when the matrix changes nothing, so
                // the source is recycled only when a new bitmap came back.
                if (bitmap != rotateBitmap) {
                    bitmap.recycle();
                }
                bitmap = rotateBitmap;
            }

            // 存照片
            try {
                if (!photoFile.exists()) {
                    // noinspection ResultOfMethodCallIgnored
                    photoFile.createNewFile();
                }
                // The stream replaces any existing content and is closed in finally even if
                // compress throws.
                FileOutputStream fos = new FileOutputStream(photoFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // The caller gets the same bitmap that was written; a write failure returns null
                // instead, matching the callback's null on failure.
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit after the decoder exists, including the early returns, so the
            // decoder's memory is freed.
            if (bitmapRegionDecoder != null) {
                bitmapRegionDecoder.recycle();
            }
        }
        return null;
    }

    public void setLineColor(int color) {
        maskView.setLineColor(color);
    }

    public void setMaskColor(int color) {
        maskView.setMaskColor(color);
    }

    public void setPreviewMarginTop(int margin) {
        maskView.setPreviewMarginTop(margin);
    }

    public ICameraControl getCameraControl() {
        return cameraControl;
    }

    public void setAutoPictureCallback(OnTakePictureCallback autoPictureCallback) {
        this.autoPictureCallback = autoPictureCallback;
    }

    public void setEnableScan(boolean enableScan) {
        this.enableScan = enableScan;
    }

    public void setOrientation(@Orientation int orientation) {
        cameraControl.setDisplayOrientation(orientation);
    }

    public void setInitNativeStatus(int initNativeStatus) {
        this.nativeStatus = initNativeStatus;
    }

    /**
     * 根据状态码获取提示信息
     *
     * @param code 状态码
     */
    public final String getStatusMessage(int code) {
        String message = "";
        switch (code) {
            case 0:
                message = "";
                break;
            case 2:
                message = "身份证模糊，请重新尝试";
                break;
            case 3:
                message = "身份证反光，请重新尝试";
                break;
            case 4:
                message = "请将身份证前后反转再进行识别";
                break;
            case 5:
                message = "请拿稳镜头和身份证";
                break;
            case 6:
                message = "请将镜头靠近身份证";
                break;
            case 7:
                message = "请将身份证完整置于取景框内";
                break;
            case 10:
                message = "本地SO库加载失败";
                break;
            case 11:
                message = "本地质量控制授权失败";
                break;
            case 12:
                message = "本地模型加载失败";
                break;
            default:
                message = "请将身份证置于取景框内";
        }
        return message;
    }

    /**
     * 取景框内提示的消息
     */
    private String getTipsMessage() {
        String message;
        if (cardSide == 1) {
            message = getContext().getString(R.string.online_alive_detect_card_ocr_front_tip);
        } else if (cardSide == 2) {
            message = getContext().getString(R.string.online_alive_detect_card_ocr_back_tip);
        } else {
            message = "请将身份证完整置于取景框内";
        }
        return message;
    }

    // An empty marker with no values listed, so it does not limit what setOrientation accepts.
    public @interface Orientation {
    }

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface OnTakePictureCallback {
        /**
         * 拍照完成后的回调
         *
         * @param bitmap     截取的图片，失败时为null
         */
        void onPictureTaken(Bitmap bitmap);
    }

    // An inner class, so it holds the enclosing CameraView that cropCapture works on.
    public class PictureTakenListener implements ICameraControl.OnTakePictureCallback {
        public File photoFile;
        public OnTakePictureCallback callback;

        @Override
        public void onPictureTaken(byte[] data) {
            // A new thread per capture keeps decoding and file writing off the caller's thread;
            // the callback is invoked on this background thread, so view updates in it need a hop
            // to the main thread.
            new Thread() {
                @Override
                public void run() {
                    int degree = if3.c(data);
                    final Bitmap bitmap = cropCapture(CameraView.this, photoFile, data, degree);
                    callback.onPictureTaken(bitmap);
                }
            }.start();
        }
    }

    public static Bitmap cropCapture(CameraView cameraView, File photoFile, byte[] data, int degree) {
        return cameraView.cropAndSave(photoFile, data, degree);
    }
}
