/*
 * Full-screen camera scanner that returns the decoded text to its caller and, when asked, also
 * routes to the page the scanned text describes. onCreate copies the intent's jumpOnScan and
 * sourcePage settings into fields. onResume attaches this activity as the result handler and
 * starts the camera, and onPause stops the camera again. A decode lands in handleResult, which
 * sets the result, may append the source page before routing, and finishes.
 */
package com.zentarex.yj.tab4.mvp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.example.commonlibrary.BaseApplication;
import com.tencent.liteav.demo.R;
import com.zentarex.yj.common.bean.event.JumpEvent;

import java.util.List;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QRCodeScanActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    public ZXingScannerView scannerView;

    /**
     * jumpOnScan is stored under the jumpUrl key; sourcePage is put only when non-null, so in that
     * case onCreate reads back null.
     */
    public static Intent getStartIntent(boolean jumpOnScan,String sourcePage) {
        Intent intent = new Intent(BaseApplication.getInstance(), QRCodeScanActivity.class);
        intent.putExtra("jumpUrl", jumpOnScan);
        if (sourcePage != null) {
            intent.putExtra("sourcePage", sourcePage);
        }
        return intent;
    }

    @Override
    public void handleResult(Result result) {
        // The text comes from Result.toString(); a null or empty value is replaced with an
        // explicit empty string, and RESULT_OK is set either way, so the caller always finds a
        // result extra.
        String resultString = result.toString();
        Intent intent = new Intent();

        if (!TextUtils.isEmpty(resultString)) {
            intent.putExtra("result", resultString);
            
        } else {
            intent.putExtra("result", "");
        }
        setResult(RESULT_OK, intent);

        scannerView.resumeCameraPreview(null);

        if (jumpOnScan && !TextUtils.isEmpty(resultString)) {
            AppLogger.debug(resultString);
            JumpEvent jumpEvent=null;

            // The source page is added as the localpar query parameter, using & when a query
            // already exists: a/b?id=1 with sourcePage home becomes a/b?id=1&localpar=home, while
            // a/b becomes a/b?localpar=home.
            if (resultString.contains("?")) {
               resultString=resultString+"&localpar="+sourcePage;
            } else {
                resultString=resultString+"?localpar="+sourcePage;
            }

            jumpEvent  = JumpEvent.parseScan(resultString);

            // Marks the event as coming from the scanner before jumpToPage receives it.
            jumpEvent.fromScan = true;
            AppCommonUtils.jumpToPage(jumpEvent, false);

        }
        // Finishes after one decode, whether or not it navigated.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        ViewGroup contentFrame = (ViewGroup) getLayoutInflater().inflate(R.layout.activity_qrcode, null);
        setContentView(contentFrame);
        scannerView = new ZXingScannerView(this) {
            @Override
            public IViewFinder createViewFinderView(Context context) {
                return new CustomViewFinderView(context);
            }
        };

        // 设置扫描格式
        List<BarcodeFormat> formats = ZXingScannerView.ALL_FORMATS;
        formats.remove(BarcodeFormat.DATA_MATRIX);
        formats.remove(BarcodeFormat.MAXICODE);
        formats.remove(BarcodeFormat.AZTEC);
        scannerView.setFormats(formats);

        contentFrame.addView(scannerView);
        // These are read in onCreate, before onResume attaches the result handler, so handleResult
        // always sees them set.
        jumpOnScan = getIntent().getBooleanExtra("jumpUrl", false);
        sourcePage = getIntent().getStringExtra("sourcePage");
    }
    public boolean jumpOnScan;
    public String sourcePage;
    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 注册 ZXing 实例的回调
        scannerView.setResultHandler(QRCodeScanActivity.this);

        scannerView.startCamera();
    }

    public static class CustomViewFinderView extends ViewFinderView {
        public final Paint textPaint;

        public CustomViewFinderView(Context context) {
            super(context);
            textPaint = new Paint();
            initPaint();
        }

        private void initPaint() {
            textPaint.setColor(Color.WHITE);
            textPaint.setAntiAlias(true);
            // The 40sp size is converted to pixels with the display metrics, so the hint follows
            // the user's font scale.
            float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, getResources().getDisplayMetrics());
            textPaint.setTextSize(textSize);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            drawHint(canvas);
        }

        public final void drawHint(Canvas canvas) {
            String hintText = "";
            float x, y;
            Rect framingRect = getFramingRect();
            // With a framing rectangle, the hint starts at its left edge, one text height plus
            // 10px below its bottom; for example, bottom 800 and text size 120 give y = 930.
            // Without one, x falls back to the canvas height minus the text size minus 10, and y
            // to 10.
            if (framingRect != null) {
                x = framingRect.left;
                y = framingRect.bottom + textPaint.getTextSize() + 10;
            } else {
                x = canvas.getHeight() - textPaint.getTextSize() - 10;
                y = 10;
            }

            canvas.drawText(hintText, x, y, textPaint);
        }
    }
}
