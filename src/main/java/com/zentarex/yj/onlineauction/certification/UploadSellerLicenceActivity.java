/*
 * Lets a seller choose a licence type on a two-tab indicator and upload a photo of the licence.
 * The bean and follow-up Intent from the launch are stored on the view model. selectTab keeps the
 * hint text, the indicator position and mVM.licenceType in step. When the view model signals
 * pickImageEvent, MediaTaker shows a picker. Its upload callback stores the returned URL in
 * licenceUrl and hides the pick control, and the licenceUrl observer then downloads that image as
 * a file with Glide.
 */
package com.zentarex.yj.onlineauction.certification;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.norvonor.base.BaseVMActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver;
import com.bumptech.glide.request.target.CustomTarget;
import com.chuanglan.shanyan_sdk.d91;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.chuanglan.shanyan_sdk.SellerUploadLisenceBinding;
import com.chuanglan.shanyan_sdk.UploadSellerLicenceViewModel;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.util.media.MediaTaker;

import java.io.File;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class UploadSellerLicenceActivity extends BaseVMActivity<UploadSellerLicenceViewModel, SellerUploadLisenceBinding> {

    public MediaTaker mediaTaker;

    /**
     * licenceTitles and uploadHints are indexed by the same tab position. Entry i of one must
     * therefore match entry i of the other, and both need at least the adapter's count of 2
     * entries.
     */
    public String[] licenceTitles = {"个体户营业执照", "企业营业执照"};
    public String[] uploadHints = {"上传个体户营业执照", "上传企业营业执照"};


    public static Intent createIntent(AuctionAuthorityBean bean,Intent intent) {
        Intent intent2 = new Intent(BaseApplication.getInstance(), UploadSellerLicenceActivity.class);
        intent2.putExtra("data", bean);
        intent2.putExtra("trans_intent", intent);
        return intent2;
    }

    @Override
    public int getLayout() {
        return R.layout.seller_upload_lisence;
    }

    /**
     * i must be 0 or 1 because it indexes uploadHints. The same index is stored as licenceType, so
     * licenceType follows the order of licenceTitles.
     */
    public final void selectTab(int i) {
        mVM.uploadHint.set(uploadHints[i]);
        mView.d.c(i);
        mView.d.b(i, 0, 0);
        // This calls getNavigator() on the navigator that initIndicator sets, so selectTab must
        // not run before initIndicator.
        mView.d.getNavigator().notifyDataSetChanged();
        mVM.licenceType = i;
    }

    /**
     * The event payload is ignored: every pick signal opens the picker with the argument 1.
     */
    private void onTypeChanged(Object extra) {
        mediaTaker.showPickDialog(1);
    }

    public final void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new d91() {

            @Override
            public int a() {
                // The count of 2 matches the two entries in licenceTitles, which c indexes with
                // positions below this count.
                return 2;
            }

            @Override
            public IPagerIndicator b(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(getDimen(R.dimen.d22));
                indicator.setLineHeight(getDimen(R.dimen.d4));
                indicator.setRoundRadius(getDimen(R.dimen.d2));
                indicator.setColors(0xFFB79B5B);
                return indicator;
            }

            @Override
            public IPagerTitleView c(Context context, int i) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(licenceTitles[i]);
                titleView.setNormalColor(0xFF999999);
                titleView.setSelectedColor(0xFFB79B5B);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.s16));
                // Each title click goes through selectTab, so the hint, the indicator and
                // licenceType change together. Each title captures its own i.
                titleView.setOnClickListener(v -> selectTab(i));
                return titleView;
            }

        });
        mView.d.setNavigator(navigator);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MediaTaker gets every activity result with its request code, after the base class has
        // handled it.
        mediaTaker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("工商/个体认证");
        mVM.authority = (AuctionAuthorityBean) getIntent().getSerializableExtra("data");
        // Both extras are stored on the view model rather than in fields of this screen.
        mVM.nextIntent=getIntent().getParcelableExtra("trans_intent");
        initIndicator();
        // Order matters here: selectTab needs the navigator that initIndicator has just set.
        selectTab(0);
        // mediaTaker is created before the pickImageEvent observer is registered, so onTypeChanged
        // finds it set.
        mediaTaker = new MediaTaker(this, null);
        mediaTaker.addUploadCallback(new UpLoadCallBack() {
            @Override
            public void onComplete(boolean success, String url) {
                // A failed upload leaves licenceUrl and the pick control unchanged.
                if (success) {
                    mVM.licenceUrl.setValue(url);
                    mVM.pickVisibility.set(View.GONE);
                }
            }
        });
        mVM.pickImageEvent.observe(this, new OneTimeSignalObserver(this::onTypeChanged));
        mVM.licenceUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // Null or empty URLs are skipped, so setting licenceUrl to empty does not clear an
                // image that is already shown.
                if (!TextUtils.isEmpty(url)) {
                    // The image is loaded as a File rather than a bitmap, because the display step
                    // builds its source from the file's local path.
                    Glide.with(UploadSellerLicenceActivity.this).asFile()
                            .load(MediaAddressHelper.toFullImageUrl(url))
                            .into(new CustomTarget<File>() {
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                    // The downloaded file's absolute path is turned into an
                                    // ImageSource URI for mView.c.
                                    mView.c.setImage(ImageSource.uri(resource.getAbsolutePath()));
                                }
                            });
                }
            }
        });
    }
}
