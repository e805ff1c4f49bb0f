/*
 * Full-screen image viewer. The intent builders put a start index and a URL list into extras,
 * initData reads them and hands the list to PhotoSetAdapter inside a ViewPager, and a page
 * listener keeps the "n/total" counter in step. The adapter reports taps, which close the screen,
 * and long presses, which start a download. A long press stores the URL in pendingDownloadUrl and
 * checks the storage permission. It then either shows a one-item action sheet at once or waits for
 * the permission result to show it.
 */
package com.zentarex.yj.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.chuanglan.shanyan_sdk.ImageSaveUtils;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.widget.ActionSheetDialog;
import com.zentarex.yj.widget.WrappedViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoSetActivity extends BaseActivity implements PhotoSetAdapter.OnItemClickListener, PhotoSetAdapter.OnDownLoadClickListener {

    public WrappedViewPager viewPager;
    public PhotoSetAdapter adapter;
    public TextView indexText, titleText4, contentText;
    public int photoSetId;
    public List<String> photoUrls;
    public String pendingDownloadUrl;

    /**
     * The start index goes under PHOTO_SET_ID and the list under PHOTO_SET_LIST. An ArrayList is
     * passed as is and any other list is copied. A null list throws NullPointerException in the
     * copy.
     */
    public static Intent createIntent(int id, List<String> urls) {
        Intent intent = new Intent(BaseApplication.getInstance(), PhotoSetActivity.class);
        intent.putExtra("PHOTO_SET_ID", id);
        if (urls instanceof ArrayList) {
            intent.putStringArrayListExtra("PHOTO_SET_LIST", (ArrayList<String>) urls);
        } else {
            intent.putStringArrayListExtra("PHOTO_SET_LIST", new ArrayList<>(urls));
        }
        return intent;
    }

    /**
     * 创建一个 Intent，传入单张图片的 url
     *
     * @param url 图片的 url
     */
    public static Intent createSingleIntent(String url) {
        // Builds a viewer for index 0 with a one-element list.
        return createIntent(0, new ArrayList<>(Collections.singletonList(url)));
    }

    /**
     * Empty URLs are dropped, so positions in the extra count only the pictures that were kept.
     */
    public static Intent createIntentFromPics(int id, List<PicBean> urls) {
        Intent intent = new Intent(BaseApplication.getInstance(), PhotoSetActivity.class);
        intent.putExtra("PHOTO_SET_ID", id);
        ArrayList<String> list = new ArrayList<>();
        for (PicBean pic : urls)
            if (!TextUtils.isEmpty(pic.getUrl()))
                list.add(pic.getUrl());
        intent.putStringArrayListExtra("PHOTO_SET_LIST", list);
        return intent;
    }

    /**
     * Starts the viewer from the caller's context, with currentItem as the start index.
     */
    public static void start(Context context, int currentItem, ArrayList<String> urls) {
        Intent intent = new Intent(context, PhotoSetActivity.class);
        intent.putExtra("PHOTO_SET_ID", currentItem);
        intent.putStringArrayListExtra("PHOTO_SET_LIST", urls);
        context.startActivity(intent);
    }

    /**
     * Returns true when the SDK is below M or the permission is already held. Otherwise it asks
     * for the permission with request code 1006 and returns false. The answer arrives in
     * onRequestPermissionsResult.
     */
    public boolean checkStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //1.判断有没有存储权限
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                //2.申请权限（参1：上下文对象。参2：权限名字符串数组。参3：请求码用来标记请求）
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1006);
            } else {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Offers a single item that hands the URL to ImageSaveUtils.saveImageFromUrl. The sheet can be
     * dismissed with back or an outside tap.
     */
    public final void showDownloadDialog(final String url) {
        final ActionSheetDialog dialog = new ActionSheetDialog(PhotoSetActivity.this)
                .build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        dialog.addItem("下载原图", ActionSheetDialog.SheetColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        ImageSaveUtils.saveImageFromUrl(url);
                    }
                });
        dialog.show();
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void initData() {
        // The adapter must exist before loadIntentData, which calls setSkipParse and bindPhotos on
        // it.
        adapter = new PhotoSetAdapter();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so page 0 of 4 shows 1/4.
                indexText.setText(position + 1 + "/" + photoUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        loadIntentData();
        // Overwrites the "1/total" that bindPhotos writes so the counter matches the start page:
        // index 2 with 5 URLs shows 3/5. photoUrls must be non-null here.
        indexText.setText(photoSetId + 1 + "/" + photoUrls.size());
    }

    public final void loadIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            photoSetId = intent.getIntExtra("PHOTO_SET_ID", 0);
            photoUrls = intent.getStringArrayListExtra("PHOTO_SET_LIST");
            // skipParse, false by default, makes the adapter use the URLs as given instead of
            // rewriting them with toOriginalUrl. It is set before binding so the first pages
            // already use it.
            boolean skipParse = intent.getBooleanExtra("skipParse", false);
            adapter.setSkipParse(skipParse);

            bindPhotos(photoSetId, photoUrls);
        }
    }

    public final void bindPhotos(int id, List<String> urls) {
        // A null or empty list binds nothing and leaves the pager without an adapter.
        if (urls != null && urls.size() > 0) {
            adapter.setUrls(urls);
            adapter.setOnItemClickListener(this);
            viewPager.setAdapter(adapter);
            // The adapter is set first so the pager has pages to move to.
            viewPager.setCurrentItem(id);

            contentText.setText("");
            titleText4.setText("");
            indexText.setText("1/" + urls.size());
            adapter.setOnDownLoadClickListener(this);
        }
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.wvp_activity_other_new_photo_set_display);
        backImage = findViewById(R.id.iv_activity_other_new_photo_set_back);
        indexText = findViewById(R.id.tv_activity_other_new_photo_index);
        titleText4 = findViewById(R.id.tv_activity_other_new_photo_set_title);
        contentText = findViewById(R.id.tv_activity_other_new_photo_set_content);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_photo_set;
    }

    @Override
    public void onDownLoadClick(String url) {
        // The URL is stored before the checks so onRequestPermissionsResult can show the dialog
        // once access is granted.
        this.pendingDownloadUrl = url;
        if (TextUtils.isEmpty(url)) return;
        if (!checkStoragePermission(this)) return;
        showDownloadDialog(pendingDownloadUrl);
    }

    @Override
    public void updateData(Object data) {
    }

    @Override
    public void onItemClick(View view, int position) {
        // A tap on any page closes the viewer.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 1006 is handled, and only a granted first result reopens the pending
        // download. A denial does nothing.
        if (requestCode == 1006 && grantResults != null && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (TextUtils.isEmpty(pendingDownloadUrl)) return;
                showDownloadDialog(pendingDownloadUrl);
            }
        }
    }

}
