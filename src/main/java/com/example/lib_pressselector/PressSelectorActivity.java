/*
 * Hosts a photo-picking page and a shared camera page behind a bottom tab bar, then compresses the
 * chosen media and returns it to the caller. initData reads the selection config from the intent
 * and initView finds the bar. setupPages then builds the fragments and tab items before wiring the
 * tab listener. When either page calls nextStep, compressSelected runs Luban over the real paths
 * into the cache directory and writes each output path back by arrival order. After the last
 * success, returnResult finishes with RESULT_OK and the list under "LocalMedia". onActivityResult
 * forwards any RESULT_OK from a child activity in the same way.
 */
package com.example.lib_pressselector;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bottomnavigation.BottomNavigationBar;
import com.chuanglan.shanyan_sdk.CameraControlFragment;
import top.zibin.luban.Luban;
import com.chuanglan.shanyan_sdk.AppNavTabItem;
import com.chuanglan.shanyan_sdk.PhotoSelectFragment;
import com.example.commonlibrary.BaseActivity;
import com.example.lib_pressselector.listener.DataReturnListener;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.OnCompressListener;

public class PressSelectorActivity extends BaseActivity  {
    public BottomNavigationBar bottomNavigationBar;
    /**
     * Compared with mode in initFragments. When the two match, the camera opens directly with
     * capture type 2 and the bottom bar is hidden.
     */
    public static int pressMode = 153;
    /**
     * Counts Luban success callbacks for the current batch. It is reset at the start of each
     * compressSelected call.
     */
    public int compressedCount=0;

    public PictureSelectionConfig selectionConfig;
    public List<Fragment> fragments;
    public CameraControlFragment mediaFragment;
    public int mode;

    /**
     * Static entry point used by both fragment listeners, so photo picks and captures share one
     * compression path.
     */
    public static void compressMedia(PressSelectorActivity activity, ArrayList<LocalMedia> list){
        activity.compressSelected(list);
    }

    public static boolean isContentUri(@NonNull String path) {
        return path.startsWith("content:");
    }

    /**
     * content: 开头的路径直接解析，其余按本地文件处理
     */
    public static Uri toUri(@NonNull String path) {
        if (isContentUri(path)) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }

    /**
     * 压缩所选的媒体文件
     */
    public final void compressSelected(final ArrayList<LocalMedia> media) {

        // The loading dialog stays up until the batch's last success or the first error.
        showLoadDialog("");
        compressedCount = 0;
        List<String> list = new ArrayList<>();
        // Paths are collected in the same order as media, so the success callbacks can be matched
        // back by index.
        for (int i = 0; i < media.size(); i++) {

            list.add(media.get( i ).getRealPath());
        }
        File cacheFile = getCacheDir();
        // selectionConfig.minimumCompressSize is passed as Luban's ignoreBy threshold, and outputs
        // go to the app cache directory. selectionConfig must be non-null here.
        Luban.with(this)
                .load(list)
                .ignoreBy(selectionConfig.minimumCompressSize  )
                .setTargetDir(cacheFile.getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        //压缩开始前调用
                        Log.d("Luban", "run: onStart" );

                    }

                    @Override
                    public void onSuccess(String s) {
                        //压缩成功后调用，返回压缩后的文件路径
                        Log.d("Luban", "run: onSuccess" );
                        // Each success overwrites the next item's realPath in arrival order. The
                        // guard stops indexing past the list. For example, with three items the
                        // third success makes the count 3, which is at least 3, so the dialog
                        // closes and the result is returned.
                        if (compressedCount < media.size()) {
                            media.get(compressedCount).setRealPath(s);
                        }
                        compressedCount++;
                        if (compressedCount >= media.size()) {
                            dismissLoadDialog();
                            returnResult(media);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        //当压缩过程出现问题时调用
                        Log.d("Luban", "run: onError " + e.toString());
                        // On error only the loading dialog is dismissed. No result is set and the
                        // activity stays open.
                        dismissLoadDialog();
                    }
                }).launch();
    }

    /**
     * Configures the bar, registers the tab listener, and hides tab 2 for image-only configs. It
     * must run after initFragments, which adds the three tab items this relies on.
     */
    public final void initBottomNavigation(){

        bottomNavigationBar.t( 1);
        bottomNavigationBar.q( 1);
        bottomNavigationBar.o("#FFFFFFFF");
        bottomNavigationBar.s("#FF999999");
        bottomNavigationBar.r( 1)
                .i();
        bottomNavigationBar.u(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // fragments is null after onDestroy, so late tab events are ignored.
                if (fragments != null) {
                    // Tabs 1 and 2 share one fragment instance. setCaptureType(1) or (2) is set before
                    // switching so the shared fragment changes its behaviour.
                    if (fragments.size() != position) {
                        // Both branches cast to CameraControlFragment, because indexes 1 and 2
                        // hold mediaFragment.
                        if (1==position) {
                            CameraControlFragment fragment = (CameraControlFragment) fragments.get(position);
                            fragment.setCaptureType(1);
                            switchFragment(fragment);
                        } else if (2==position) {
                            CameraControlFragment fragment = (CameraControlFragment) fragments.get(position);
                            fragment.setCaptureType(2);
                            switchFragment(fragment);
                        }

                        else {

                            // Any other position below the list size, such as 0, shows the
                            // fragment at that index without touching the capture type.
                            switchFragment( fragments.get(position));
                        }

                    }
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }

            @Override
            public void onTabDoubleClick(int position) {

            }
        });
        // An images-only config hides tab 2 (record video).
        if( selectionConfig.chooseMode == com.luck.picture.lib.config.PictureMimeType.ofImage()){
            bottomNavigationBar.e( 2);
        }
    }
    /**
     * Call after initView and initData, because both steps use bottomNavigationBar and the
     * fragments are built from selectionConfig.
     */
    public void setupPages(){
        initFragments();
        initBottomNavigation();
    }

    /**
     * The "LocalMedia" key matches the one VideoPreviewActivity uses, so callers read both results
     * the same way.
     */
    public void returnResult(ArrayList<LocalMedia> list) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("LocalMedia", list);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void setNavigationEnabled(boolean isEnable) {
        bottomNavigationBar.f( isEnable);
    }

    /**
     * Both data listeners route to compressMedia, so each page's selection ends in the same
     * compression and return flow.
     */
    public void initFragments() {
        // Fixed order: index 0 is the photo page, and indexes 1 and 2 are the same camera instance. The
        // permission callback relies on index 0.
        fragments = new ArrayList<>();

        PhotoSelectFragment recyclerViewFragmentTest=PhotoSelectFragment.newInstance(selectionConfig);
        recyclerViewFragmentTest.setDataReturnListener(new DataReturnListener() {
            @Override
            public void nextStep(ArrayList<LocalMedia> list) {
                compressMedia(PressSelectorActivity.this, list);
            }
        });
        fragments.add(recyclerViewFragmentTest);
        mediaFragment = CameraControlFragment.newInstance(selectionConfig);
        mediaFragment.setDataReturnListener(new DataReturnListener() {
            @Override
            public void nextStep(ArrayList<LocalMedia> list) {
                compressMedia(PressSelectorActivity.this, list);
            }

        });
        // The default capture type 1 matches tab 1, which is the camera tab reached first.
        mediaFragment.setCaptureType(1);
        fragments.add(mediaFragment);
        // The same instance is added twice, so tab positions 1 and 2 map to it by index.
        fragments.add(mediaFragment);
        bottomNavigationBar.c(new AppNavTabItem("相册"));
        bottomNavigationBar.c(new AppNavTabItem("拍照"));
        bottomNavigationBar.c(new AppNavTabItem("拍视频"));
        // The container first shows the camera fragment, not the photo page at index 0.
        replaceFragment(mediaFragment,R.id.fl_activity_main_container);
        // When mode equals pressMode, the shared fragment is forced to setCaptureType(2) and the bottom bar is
        // hidden, so the user cannot switch tabs.
        if(mode==pressMode){
            mediaFragment.setCaptureType(2);
            mediaFragment.hideProportionView();
            // The value 15 is passed to setRecordSeconds only in this mode. The other tabs keep
            // the fragment's own setting.
            mediaFragment.setRecordSeconds(15);
            switchFragment(mediaFragment);
            hideView(bottomNavigationBar);
        }

    }
    public void setNavigationVisibility(int visibility) {
        bottomNavigationBar.setVisibility (visibility);
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public void initData() {


        // If the "config" extra is missing, selectionConfig stays null and onResume finishes the
        // activity.
        selectionConfig=getIntent().getParcelableExtra("config");

    }

    @Override
    public void updateData(Object t) {

    }

    @Override
    public void initView() {
        FrameLayout frameLayout=findViewById(R.id.fl_activity_main_container);
         bottomNavigationBar=findViewById(R.id.bottom_navigation_bar);

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_press_selector;
    }


    @Override
    public boolean hasEmptyLayout() {
        return false;
    }


    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code is accepted. An OK result and its data are passed straight back to this
        // activity's caller.
        if(resultCode==RESULT_OK){
            setResult(RESULT_OK, data);
            finish();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Clears CameraControlFragment's static state, so the next launch does not reuse it.
        CameraControlFragment.clearInstance();
        // Nulling the list makes the tab listener's null check skip any late events.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        if (bottomNavigationBar != null) {
            // bottomNavigationBar can be null if the activity is destroyed before initView has
            // run.
            bottomNavigationBar.d();
            bottomNavigationBar.removeAllViews();
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==1){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Index 0 holds the photo page because initFragments adds it first. Only request
                // code 1 with a granted first permission refreshes it.
                PhotoSelectFragment recyclerViewFragment1 = (PhotoSelectFragment) fragments.get(0);
                if (recyclerViewFragment1 != null) {
                    recyclerViewFragment1.loadMedia();
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Finishes an instance started without a usable "config" extra. The return skips anything
        // added after this check.
        if (selectionConfig == null) {
            finish();
            return;
        }
    }
}
