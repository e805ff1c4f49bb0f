/*
 * Builds the arbitration proof screen: it reads an order id and an optional existing ArbitDetail
 * from the launch bundle, stores them on the presenter, and seeds the proof photo list,
 * description and video from that detail. The photo grid always ends with an add entry while fewer
 * than 9 photos are shown. New uploads from mediaTaker go to the front of the grid. The video view
 * reports add and remove events through setVideoUrl. Activity results go to both mediaTaker and
 * the video view, so onPageCreate must have created mediaTaker before any result arrives.
 */
package com.zentarex.yj.order.arbitration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.GridItemDecoration;
import com.chuanglan.shanyan_sdk.OrderProofBinding;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ArbitratePresenter;
import com.chuanglan.shanyan_sdk.ProofPhotoAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.order.ArbitDetail;
import com.zentarex.yj.common.bean.order.PhotoProof;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.util.media.MediaTaker;

import java.util.List;

public class ArbitrationActivity extends BaseVMActivity<ArbitratePresenter, OrderProofBinding> {

    public MediaTaker mediaTaker;

    /**
     * The detail goes in under "data" only when it is non-null, so onPageCreate reads a null
     * detail and keeps the page empty; the key names must stay in step with onPageCreate.
     */
    public static void start(Context context, String orderId, ArbitDetail detail) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        if (detail != null) {
            bundle.putSerializable("data", detail);
        }
        AppCommonUtils.startActivityWithBundle(context, ArbitrationActivity.class, bundle);
    }

    @Override
    public int getLayout() {
        return R.layout.act_arbitration;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both receivers get every result whatever its requestCode; mediaTaker is null until
        // onPageCreate has run.
        mediaTaker.onActivityResult(requestCode, resultCode, data);
        mView.videoView.handleRecordResult(requestCode, resultCode, data);
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("申请仲裁");
        Intent intent = getIntent();
        ArbitDetail detail = (ArbitDetail) intent.getSerializableExtra("data");
        // buyerSide is true exactly when a detail was passed to start.
        mVM.buyerSide = detail != null;
        mVM.orderSn = intent.getStringExtra("orderId");
        // mediaTaker must exist before ProofPhotoAdapter is built, because it is passed in, and before the
        // upload callback is attached below.
        mediaTaker = new MediaTaker(this, null);
        mVM.proofPhotos = new ProofPhotoAdapter(this, mediaTaker);
        if (detail != null) {
            if (detail.imgList != null) {
                // Existing photos are added in list order, marked like uploaded photos, before the
                // add entry is appended.
                for (PicBean picBean : detail.imgList) {
                    mVM.proofPhotos.addItem(new PhotoProof(picBean.getUrl(), true));
                }
            }
            mVM.description = detail.description;
            mVM.videoUrl = detail.videoUrl;
            mView.videoView.showVideo(detail.videoUrl, detail.videoCover);
        }
        // 最多 9 张凭证图片，未满时保留一个添加入口
        if (mVM.proofPhotos.getItemCount() < 9) {
            mVM.proofPhotos.addItem(new PhotoProof(true));
        }

        mView.imageList.setAdapter(mVM.proofPhotos);
        int dividerSpace1 = getDimen(R.dimen.d5);
        int dividerSpace2 = getDimen(R.dimen.d7);
        int dividerSpace3 = getDimen(R.dimen.d8);
        int dividerSpace4 = getDimen(R.dimen.d15);
        mView.imageList.addItemDecoration(new GridItemDecoration(dividerSpace1, dividerSpace2, dividerSpace3, dividerSpace1,
                dividerSpace1, dividerSpace4));

        mediaTaker.addUploadCallback(new UpLoadCallBack() {
            @Override
            public void onComplete(boolean success, String url) {
                if (success) {
                    // Inserting at index 0 keeps the add entry last; with 8 photos plus the add
                    // entry, an upload gives 10 items and removeAt(9) drops the add entry, leaving
                    // exactly 9 photos.
                    mVM.proofPhotos.addItemAt(0, new PhotoProof(url, true));
                    if (mVM.proofPhotos.getItemCount() > 9) {
                        mVM.proofPhotos.removeAt(9);
                    }
                    mVM.proofPhotos.notifyDataSetChanged();
                }
            }
        });

        mView.videoView.setEditable(true);
        mView.videoView.refreshView();
        // setVideoUrl clears videoUrl to null when the view reports no video, so a removed video
        // is not kept.
        mView.videoView.setCallback((has, url) -> setVideoUrl(has, url));
    }

    private void setVideoUrl(boolean has, String url) {
        if (has) {
            mVM.videoUrl = url;
        } else {
            mVM.videoUrl = null;
        }
    }
}
