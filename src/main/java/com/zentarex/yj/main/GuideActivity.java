/*
 * Plays a four-page onboarding pager of bundled drawables through XBanner, drawn under the status
 * bar with dark icons. Back is swallowed, so the way on is tapping the last page, which opens
 * MainActivity and finishes this screen.
 */
package com.zentarex.yj.main;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.stx.xhb.androidx.entity.SimpleBannerInfo;
import com.chuanglan.shanyan_sdk.StatusBarHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.commonlibrary.BaseAppCompatActivity;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseAppCompatActivity {
    public XBanner banner;
    /**
     * Array order is page order, and the exit page is always the last entry, so adding or
     * reordering drawables moves it.
     */
    public final static int[] bgGuideIds = new int[]{R.drawable.bg_guide1, R.drawable.bg_guide2, R.drawable.bg_guide3, R.drawable.bg_guide4};

    /**
     * Carries a drawable id; getXBannerUrl returns null because loadBanner loads resId directly.
     */
    public static class GuideBannerItem extends SimpleBannerInfo implements Serializable {
        public int resId;

        public GuideBannerItem(int resId) {
            this.resId = resId;
        }

        @Override
        public Object getXBannerUrl() {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_guide);
        initView();
        initBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }

    public final void initView() {
        banner = findViewById(R.id.banner);
        StatusBarHelper.setDarkIcons(this, true);
        StatusBarHelper.drawUnderStatusBar(this, 0, null);
    }


    public final void initBanner() {

        final int count = bgGuideIds.length;
        banner.t(new XBanner.XBannerAdapter() {
            // 绘制hold
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The cast holds because initBanner fills the banner only with GuideBannerItem
                // models.
                GuideBannerItem item = (GuideBannerItem) model;
                ImageView picView = (ImageView) view;
                picView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The error fallback is the same drawable, and DiskCacheStrategy.ALL keeps both
                // source and decoded results in the disk cache.
                Glide.with(GuideActivity.this).load(item.resId).centerCrop().dontAnimate().error(item.resId).diskCacheStrategy(DiskCacheStrategy.ALL).into(picView);
            }
        });

        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // 点击最后一页进入首页
                if (position == count - 1) {
                    // With four ids count is 4, so only position 3 leads on; taps on positions 0
                    // to 2 are ignored.
                    MainActivity.start(GuideActivity.this);
                    finish();
                }
            }
        });

        List<SimpleBannerInfo> list = new ArrayList<>();
        for (int id : bgGuideIds) {
            list.add(new GuideBannerItem(id));
        }
        // The data is set last, after the adapter and click listener are in place.
        banner.setBannerData(list);
    }
}
