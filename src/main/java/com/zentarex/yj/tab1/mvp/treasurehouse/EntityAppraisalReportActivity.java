/*
 * Shows one appraisal report, looked up by task id, and lets the user save it to the album as an
 * image. initData builds the header, whose right-hand action leads to saveReportImage, then
 * creates the presenter and asks it to load the report. updateData stores a non-null report in the
 * report field and fills the views that initView looked up. The banner adapter, the photo viewer
 * click and the save routine all read that shared field, so they depend on updateData having run;
 * saving returns early while report is still null.
 */
package com.zentarex.yj.tab1.mvp.treasurehouse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvonor.widget.CusImageView;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ImageSaveUtils;
import com.chuanglan.shanyan_sdk.AppExecutors;
import com.chuanglan.shanyan_sdk.CollectionEmptyChecks;
import com.chuanglan.shanyan_sdk.EntityAppraisalReportPresenter;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.EntityAppraisalReportBean;
import com.zentarex.yj.photo.PhotoSetActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The generic arguments tie the base activity to the report bean and its presenter, which fixes
 * the type that updateData receives.
 */
public class EntityAppraisalReportActivity extends BaseActivity<EntityAppraisalReportBean, EntityAppraisalReportPresenter> {

    public XBanner banner;
    public TextView expertText;
    public TextView goodsNameText;
    public TextView goodsSpecText;
    public TextView goodsQualityText;
    public TextView fullAgeText;
    public TextView replyText;
    public TextView rankText;
    public TextView trendText;
    public LinearLayout trendLayout;
    public LinearLayout rankLayout;
    public View rootView;

    /**
     * Last non-null bean given to updateData and null before that; saveReportImage checks it,
     * while the banner callbacks assume it is set.
     */
    public EntityAppraisalReportBean report;
    /**
     * Created in initData and released in onDestroy; the null check there covers destruction
     * before it was created.
     */
    public EntityAppraisalReportPresenter presenter;

    /**
     * Uses the application context, which has no task of its own, so Android requires
     * FLAG_ACTIVITY_NEW_TASK; use start when an Activity is at hand.
     */
    public static Intent newIntent(String taskId) {
        Intent intent = new Intent(BaseApplication.getInstance(), EntityAppraisalReportActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("taskId", taskId);
        return intent;
    }

    /**
     * Starts from an existing activity, so no new-task flag is needed; both entry points store the
     * id under the key taskId that initData reads.
     */
    public static void start(Activity from, String taskId) {
        Intent intent = new Intent(from, EntityAppraisalReportActivity.class);
        intent.putExtra("taskId", taskId);
        from.startActivity(intent);
    }

    @Override
    public void initData() {
        // Null when the intent lacks the extra, and passed on to loadReport as it is.
        String taskId = getIntent().getStringExtra("taskId");
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("鉴定详情");
        titleBar.setShowBack(true);
        titleBar.setRightText("保存");
        // The save text in the header routes clicks to onShareClick, which does nothing but call
        // saveReportImage.
        titleBar.setRightListener(this::onShareClick);
        applyHeaderConfig(titleBar);
        presenter = new EntityAppraisalReportPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        presenter.loadReport(taskId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void initView() {
        banner = (XBanner) findViewById(R.id.banner);
        expertText = (TextView) findViewById(R.id.id_from_tv);
        goodsNameText = (TextView) findViewById(R.id.id_name_tv);
        goodsSpecText = (TextView) findViewById(R.id.id_gg_tv);
        goodsQualityText = (TextView) findViewById(R.id.id_px_tv);
        fullAgeText = (TextView) findViewById(R.id.id_dd_tv);
        replyText = (TextView) findViewById(R.id.id_desc_tv);
        rankText = (TextView) findViewById(R.id.tv_level);
        trendText = (TextView) findViewById(R.id.tv_price);
        trendLayout = (LinearLayout) findViewById(R.id.ll_trend);
        rankLayout = (LinearLayout) findViewById(R.id.ll_rank);
        rootView = (View) findViewById(R.id.root_view);
        // The adapter indexes report.imgList by position, the same list updateData hands to
        // setBannerData, so banner positions match list entries one to one.
        banner.t(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner xBanner, Object model, View view, int position) {
                GlideUtils.loadWithPlaceholder(((ImageView) view), report.imgList.get(position).getUrl());
            }
        });
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Opens the photo viewer at the tapped position, with every picture URL taken from
                // that same list.
                PhotoSetActivity.start(EntityAppraisalReportActivity.this, position, AppCommonUtils.extractPicUrls(report.imgList));
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_entity_appraisal_report;
    }

    @Override
    public void updateData(EntityAppraisalReportBean data) {
        if (data != null) {
            report = data;
            // With no image list in the bean, one is built from its goods image string and written
            // back into the bean, so the banner, the viewer and the save routine all use one list.
            if (data.imgList == null || data.imgList.isEmpty()) {
                data.imgList = AppCommonUtils.splitToPicBeans(data.getGoodsImg());
            }
            banner.setBannerData(data.imgList);
            expertText.setText(data.getExpert());
            // A null field clears the view rather than showing the text "null".
            goodsNameText.setText(Objects.toString(data.getGoodsName(), ""));
            goodsSpecText.setText(Objects.toString(data.getGoodsSpec(), ""));
            goodsQualityText.setText(Objects.toString(data.getGoodsQuality(), ""));
            fullAgeText.setText(Objects.toString(data.getFullAge(), ""));
            // An empty reply leaves whatever text the layout already holds.
            if (!TextUtils.isEmpty(data.getReplyText())) {
                replyText.setText(data.getReplyText());
            }
            // Rank and trend rows are hidden when their name is empty, and nothing here makes them
            // visible again.
            if (!TextUtils.isEmpty(data.getRankName())) {
                rankText.setText(data.getRankName());
            } else {
                rankLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getTrendName())) {
                trendText.setText(data.getTrendName());
            } else {
                trendLayout.setVisibility(View.GONE);
            }
        }
    }

    private void onShareClick(@SuppressWarnings("unused") View view) {
        saveReportImage();
    }

    // Renders the share layout off-screen and saves it as an image to the album.
    public final void saveReportImage() {
        // Without a loaded report there is nothing to draw, so the click does nothing and no
        // dialog appears.
        if (report == null) {
            return;
        }
        // Both outcomes below dismiss this dialog through showSaveSuccess or showNetworkError.
        showLoadDialog("");
        AppExecutors.getNetworkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Inflated with no parent, so it is never attached to the screen and is measured
                // and laid out by hand below.
                View sharePage = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.share_ptsd, null, false);
                CusImageView bannerImage = (CusImageView) sharePage.findViewById(R.id.banner);
                View no = sharePage.findViewById(R.id.tv_no);
                // INVISIBLE rather than GONE, so the view disappears from the saved image but
                // still takes up its space in the layout.
                no.setVisibility(View.INVISIBLE);
                if (CollectionEmptyChecks.isNotEmpty(report.imgList)) {
                    // Clamps a negative current item to 0, so -1 selects the first picture.
                    int position = Math.max(banner.getBannerCurrentItem(), 0);
                    String url = report.imgList.get(position).getUrl();
                    try {
                        // Blocks this worker thread for up to 10 seconds; a timeout or failed load
                        // shows the network error and returns before anything is saved.
                        Drawable drawable = Glide.with(sharePage).load(url).dontTransform().submit()
                                .get(10, TimeUnit.SECONDS);
                        bannerImage.setImageDrawable(drawable);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bannerImage.getLayoutParams();
                        // Gives the image view the picture's own proportions; an 800 by 600
                        // drawable gives the ratio 800:600.
                        layoutParams.dimensionRatio = drawable.getIntrinsicWidth() + ":" + drawable.getIntrinsicHeight();
                    } catch (Exception e) {
                        runOnUiThread(() -> showNetworkError());
                        return;
                    }
                }
                TextView fromTv = (TextView) sharePage.findViewById(R.id.id_from_tv);
                TextView nameTv = (TextView) sharePage.findViewById(R.id.id_name_tv);
                TextView spec = (TextView) sharePage.findViewById(R.id.id_gg_tv);
                TextView quality = (TextView) sharePage.findViewById(R.id.id_px_tv);
                TextView age = (TextView) sharePage.findViewById(R.id.tv_age);
                TextView desc = (TextView) sharePage.findViewById(R.id.tv_desc);
                fromTv.setText(report.getExpert());
                nameTv.setText(report.getGoodsName());
                // Concatenation turns the spec into a string; the other fields go to setText
                // directly.
                spec.setText("" + report.getGoodsSpec());
                quality.setText(report.getGoodsQuality());
                age.setText(report.getFullAge());
                if (!TextUtils.isEmpty(report.getReplyText())) {
                    desc.setText(report.getReplyText());
                }
                // Exact screen width with unspecified height lets the page grow to fit its
                // content; a detached view is only drawn at a real size after measure and layout.
                sharePage.measure(View.MeasureSpec.makeMeasureSpec(GlideUtils.getScreenWidth(BaseApplication.getInstance()), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                sharePage.layout(0, 0,
                        sharePage.getMeasuredWidth(),
                        sharePage.getMeasuredHeight());
                // Captures the laid-out page as PNG, so its pixels are kept without lossy
                // compression.
                ImageSaveUtils.saveViewAsImage(sharePage, Bitmap.CompressFormat.PNG);
                // The message and the dialog change run on the UI thread, not on the executor
                // thread.
                runOnUiThread(() -> showSaveSuccess());
            }

            private void showSaveSuccess() {
                ShortToastHelper.o("鉴真报告已保存至相册");
                dismissLoadDialog();
            }

            private void showNetworkError() {
                ShortToastHelper.o("网络异常");
                dismissLoadDialog();
            }
        });
    }
}
