/*
 * Crops a picture given by path and returns the result as a PNG through the activity result. The
 * type extra (default 1) picks one of two ClipViewLayout views: 1 shows clipViewLayout1 and crops
 * with clipBitmap, and any other value uses clipViewLayout2 and cropBitmap. onCreate reads the
 * type and wires the buttons, and onResume loads PIC_PATH into the visible layout. The OK button
 * then writes the crop to a cache file and sets that file's URI as the result data.
 */
package com.zentarex.yj.tab4.mvp.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.example.commonlibrary.BaseAppCompatActivity;
import com.zentarex.yj.R;
import com.zentarex.yj.widget.view.ClipViewLayout;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class ClipImageActivity  extends BaseAppCompatActivity implements View.OnClickListener {

    public ClipViewLayout cropViewLayout1;
    public ClipViewLayout cropViewLayout2;

    public TextView cancelButton;
    public TextView okButton;
    public ImageView backView;
    /**
     * Read once in onCreate; onResume and saveCroppedImage both branch on it, so the layout that
     * was shown is also the one cropped.
     */
    public int cropType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        cropType=getIntent().getIntExtra("type",1);
        initView();
    }

    public void initView() {
        cropViewLayout1 = (ClipViewLayout) findViewById(R.id.clipViewLayout1);
        cropViewLayout2 = (ClipViewLayout) findViewById(R.id.clipViewLayout2);
        backView = (ImageView) findViewById(R.id.iv_back);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        okButton = (TextView) findViewById(R.id.bt_ok);
        backView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so returning to this screen reloads the image into the visible
        // layout.
        String path = getIntent().getStringExtra("PIC_PATH");
        Log.e("android", "path:" + path);
        if(cropType==1){
            cropViewLayout1.setVisibility(View.VISIBLE);
            cropViewLayout2.setVisibility(View.GONE);
            cropViewLayout1.setImageSrc(path);
        }else{
            cropViewLayout2.setVisibility(View.VISIBLE);
            cropViewLayout1.setVisibility(View.GONE);
            cropViewLayout2.setImageSrc(path);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.btn_cancel) {
            finish();

        } else if (id == R.id.bt_ok) {
            saveCroppedImage();

        }
    }

    public final void saveCroppedImage() {
        Bitmap zoomedCropBitmap;
        if(cropType==1){
            zoomedCropBitmap = cropViewLayout1.clipBitmap();
        }else{
            zoomedCropBitmap = cropViewLayout2.cropBitmap();
        }

        // With no bitmap the activity stays open and no result is set.
        if (zoomedCropBitmap == null) {
            Log.e("android", "zoomedCropBitmap == null");
            return;
        }

        Intent intent = new Intent();
        Uri mSaveUri;

        // From Android N, file URIs cannot be passed to other apps, so a FileProvider content URI
        // with a read grant is used; the authority string must match the provider declared for the
        // app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The millisecond timestamp gives each crop its own file in the cache directory, so
            // repeated crops do not overwrite each other.
            File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
            mSaveUri = FileProvider.getUriForFile(this,
                    "com.zentarex.yj.fileprovider",
                    file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            mSaveUri = Uri.fromFile(new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png"));
        }

        Log.e("android", "file mSaveUri: " + mSaveUri);
        if (mSaveUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(mSaveUri);
                if (outputStream != null) {
                    // PNG is lossless, so the quality value 90 has no effect here.
                    zoomedCropBitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                }
            } catch (IOException ex) {
                Log.e("android", "Cannot open file: " + mSaveUri, ex);
                return;
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }

            // The caller reads the cropped file's URI from the result intent's data.
            intent.setData(mSaveUri);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
