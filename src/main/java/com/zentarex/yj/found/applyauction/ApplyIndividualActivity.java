/*
 * Builds a form of collection tabs, each holding up to three uploaded pictures, on top of
 * JoinUsViewModel. Each tab view in mView.b is paired by index with a CoCollectionBean in
 * mVM.collections, and click handlers recover that index by walking up the view tree from the
 * clicked child. A tap on a tab's add cell stores mVM.pickerIndex and calls mVM.removeMediaAt.
 * Upload results come back from MediaTaker through the callback registered in onPageCreate, which
 * appends the URL first to the model and then to the tab at that index.
 */
package com.zentarex.yj.found.applyauction;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.base.BaseVMActivity;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.ApplyIndividualBinding;
import com.chuanglan.shanyan_sdk.JoinUsViewModel;
import com.chuanglan.shanyan_sdk.ScreenDensityUtils;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CoCollectionBean;
import com.zentarex.yj.util.media.MediaTaker;

import java.lang.ref.WeakReference;

public class ApplyIndividualActivity extends BaseVMActivity<JoinUsViewModel, ApplyIndividualBinding> {
    /**
     * Created in onPageCreate; the view model only gets a WeakReference to it, so this field is
     * what keeps it reachable.
     */
    public MediaTaker mediaTaker;
    /**
     * Number for the next tab title; it starts at 1 and rises after each tab is added, so the
     * first tab reads 藏品1.
     */
    public int collectionCount = 1;

    // Gives ScrollToBottomRunnable access to the binding.
    public static ViewDataBinding getBindingOf(ApplyIndividualActivity activity) {
        return activity.mView;
    }

    @Override
    public int getLayout() {
        return R.layout.apply_individual;
    }

    public final void addCollectionTab() {
        // The model entry is added before the view, so a tab's index in mView.b matches its index
        // in mVM.collections. The picture handlers rely on that.
        mVM.collections.add(new CoCollectionBean());
        View tabView = createTabView();
        mView.b.addView(tabView);
        // The margin is set after addView because the view was inflated with a null root and only
        // receives LinearLayout params once the LinearLayout parent adds it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
        params.bottomMargin = ScreenDensityUtils.dp2px(this, 10);
        tabView.setLayoutParams(params);
        // Incremented after createTabView has used the old value, so titles run 1, 2, 3 in
        // creation order.
        collectionCount++;
    }

    /**
     * A new tab starts with only the add cell in pic_box; picture items are later inserted before
     * that cell.
     */
    public final View createTabView() {
        View tab = View.inflate(this, R.layout.collection_pic_tab, null);
        LinearLayout picBox = tab.findViewById(R.id.pic_box);
        TextView collectionName = tab.findViewById(R.id.tab_name);
        collectionName.setText("藏品" + collectionCount);
        View addPicTab = createAddPicView();
        picBox.addView(addPicTab);
        return tab;
    }

    public final ImageView createAddPicView() {
        ImageView addPic = new ImageView(this);
        // Three cells, each with a 6 dp right margin, share the width left after 38 dp: for a 1080
        // px screen where 38 dp is 114 px and 6 dp is 18 px, (1080 - 114) / 3 - 18 = 304 px per
        // cell.
        int smallSize = (ScreenDensityUtils.getScreenWidth(this) - ScreenDensityUtils.dp2px(this, 38)) / 3 - ScreenDensityUtils.dp2px(this, 6);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(smallSize, smallSize);
        lp.rightMargin = ScreenDensityUtils.dp2px(this, 6);
        addPic.setImageResource(R.mipmap.pic_add);
        addPic.setLayoutParams(lp);
        addPic.setOnClickListener(v -> onAddPicClick(v));
        return addPic;
    }

    public final View createPicItem(String url) {
        View picItem = View.inflate(this, R.layout.return_co_pic_item, null);
        // Same grid width as the add button, but subtracts ScreenDensityUtils.dp2px(this, 15) instead of 6.
        int smallSize = (ScreenDensityUtils.getScreenWidth(this) - ScreenDensityUtils.dp2px(this, 38)) / 3 - ScreenDensityUtils.dp2px(this, 6 + 9);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(smallSize, smallSize);
        lp.rightMargin = ScreenDensityUtils.dp2px(this, 6);
        picItem.setLayoutParams(lp);
        View deleteIcon = picItem.findViewById(R.id.delete_icon);
        deleteIcon.setOnClickListener(v -> onDeletePicClick(v));
        ImageView pic = picItem.findViewById(R.id.pic);
        // The stored upload string goes through MediaAddressHelper.toFullImageUrl only for
        // display; the model keeps the value as returned.
        Glide.with(this)
                .load(MediaAddressHelper.toFullImageUrl(url))
                .into(pic);
        return picItem;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to mediaTaker without checking the request code; it must
        // already exist, so this relies on onPageCreate having run.
        mediaTaker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // With no content the page closes at once; otherwise a non-cancellable dialog asks first,
        // and only its OK button finishes the activity.
        if (mVM.hasContent()) {
            AlertDialogBuilder dialog = new AlertDialogBuilder(this).create();
            dialog.setTitle("操作提示")
                    .setMessage("退出后编辑内容将不保存，是否退出")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setCancelButton("取消", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            dialog.dismiss2();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    })
                    .setOkButton("退出", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            dialog.dismiss2();
                            finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    })
                    .show();
        } else {
            finish();
        }
    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        setTitle("专场合作");
        mediaTaker = new MediaTaker(this, null);
        mVM.mediaTakerRef = new WeakReference<>(mediaTaker);
        mediaTaker.addUploadCallback((success, result) -> onPicPicked(success, result));
        mView.a.setOnClickListener(v -> onAddCollectionClick(v));
        // The form always starts with one tab, so index 0 exists before any picture can be tapped.
        addCollectionTab();
    }

    @SensorsDataInstrumented
    private void onAddCollectionClick(View v) {
        addCollectionTab();
        // The scroll is posted rather than run inline, so it runs on a later main-thread turn once
        // the new tab can be measured.
        mView.e.post(new ScrollToBottomRunnable(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onPicPicked(boolean success, String result) {
        // On failure neither the model nor the tab changes.
        if (success) {
            CoCollectionBean.UrlBean url = new CoCollectionBean.UrlBean();
            url.setUrl(result);
            // Relies on mVM.pickerIndex still holding the tab chosen in onAddPicClick when the
            // upload finishes.
            mVM.collections.get(mVM.pickerIndex).getImgList().add(url);
            addPicToTab();
        }

    }


    @SensorsDataInstrumented
    private void onAddPicClick(View v) {
        // v is the add cell, its parent pic_box and its grandparent the tab root; this index only
        // matches mVM.collections while pic_box stays a direct child of the tab root, otherwise
        // indexOfChild returns -1.
        mVM.pickerIndex = mView.b.indexOfChild((View) v.getParent().getParent());
        Log.i("ApplyIndividualActivity", "" + mVM.pickerIndex);
        // Passes the free slots, three minus the tab's pictures: with one picture it passes 2. The
        // add cell is gone at three pictures, so the value is at least 1 here.
        mVM.removeMediaAt(3 - mVM.collections.get(mVM.pickerIndex).getImgList().size());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDeletePicClick(View v) {
        // Here v is the delete icon, so its parent is the picture item, its grandparent pic_box
        // and its great-grandparent the tab root.
        ViewGroup picBox = (LinearLayout) v.getParent().getParent();
        mVM.mediaPosition = picBox.indexOfChild((View) v.getParent());
        mVM.pickerIndex = mView.b.indexOfChild((View) v.getParent().getParent().getParent());
        Log.i("ApplyIndividualActivity", "" + mVM.pickerIndex);
        removePicFromTab();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void addPicToTab() {
        // Read after onPicPicked appended, so the new picture is the last entry and its view goes
        // at index copySize - 1, just before the add cell.
        int copySize = mVM.collections.get(mVM.pickerIndex).getImgList().size();
        String url = mVM.collections.get(mVM.pickerIndex).getImgList().get(copySize - 1).getUrl();
        LinearLayout tab = mView.b.getChildAt(mVM.pickerIndex).findViewById(R.id.pic_box);
        tab.addView(createPicItem(url), copySize - 1);
        // Example: a tab with two pictures gains a third, copySize is 3, the item goes in at index
        // 2, the add cell shifts to index 3 and is removed, so no tab shows more than three.
        if (copySize == 3) tab.removeViewAt(3);//最后一位为添加按钮
    }

    public final void removePicFromTab() {
        // Size is read before removal; 3 means the add cell had been removed, so it is appended
        // again after the picture goes. Example: deleting index 1 of three leaves two items plus
        // the add cell at index 2.
        int copySize = mVM.collections.get(mVM.pickerIndex).getImgList().size();
        mVM.collections.get(mVM.pickerIndex).getImgList().remove(mVM.mediaPosition);
        LinearLayout tab = mView.b.getChildAt(mVM.pickerIndex).findViewById(R.id.pic_box);
        tab.removeViewAt(mVM.mediaPosition);
        if (copySize == 3) tab.addView(createAddPicView());//最后一位为添加按钮
    }

    public static Intent createIntent() {
        // The application instance supplies the package, so callers need no Activity of their own
        // to build the intent.
        return new Intent(BaseApplication.getInstance(), ApplyIndividualActivity.class);
    }

}
