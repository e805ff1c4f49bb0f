/*
 * Shows a fidelity or appraisal report for one collection item. initData picks the source in order
 * of priority: an order number, then a fidelity number, each queried through the presenter, and
 * otherwise a report passed ready-made in the intent. Every path ends in updateData, which stores
 * the report in data and fills the views bound in initView. The route extra decides what the save
 * button does. It either saves a rendered copy of the report as a PNG on a background thread, or
 * calls applyCount, whose result comes back in numberOfApplications and opens the realize or
 * mortgage screen. An event-bus message can hide the bottom bar for the report on screen.
 */
package com.zentarex.yj.order.appraisalreport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvonor.widget.CusImageView;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.GlideUtils;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.AddCardDialog;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ImageSaveUtils;
import com.chuanglan.shanyan_sdk.AppExecutors;
import com.chuanglan.shanyan_sdk.CollectionEmptyChecks;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.PtbzJdPresenter;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.PtjdBean;
import com.zentarex.yj.common.bean.financial.CreateMortgageReq;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.finance.CreateMortgageAct;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.realize.applyrealize.ApplyRealizeActivity;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

/**
 * 鉴定报告界面
 */
public class PTBZJDActivity extends BaseActivity implements PTBZJDView {
    public XBanner banner;
    /**
     * The report last given to updateData; the banner adapter, click handlers, save task and
     * numberOfApplications all read it.
     */
    public PtjdBean data;
    public TextView fromTv;
    public TextView nameTv;
    public TextView ggTv;
    public TextView pxTv;
    public TextView ddTv;
    public TextView descTv;
    public TextView tvNo;
    public PtbzJdPresenter presenter;
    public View rootView;
    public View bottomBar;
    /**
     * Overwritten in initData by the intent extra, which may be null; it is only compared as the
     * argument of a constant's equals, so null simply matches neither route.
     */
    public String realizationRoute = "";

    /**
     * 保真报告
     */
    public static Intent newIntent(PtjdBean data) {
        Intent intent = new Intent(BaseApplication.getInstance(), PTBZJDActivity.class);
        intent.putExtra("data", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    /**
     * When route is null the extra is left out, so the report opens with the plain save button.
     */
    public static Intent newIntentWithRoute(PtjdBean data,String route) {
        Intent intent = new Intent(BaseApplication.getInstance(), PTBZJDActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", data);
        if (route != null) {
            intent.putExtra("RealizationRoute",route);
        }
        return intent;
    }

    /**
     * 保真报告
     */
    public static Intent newIntentByNo(@Nullable String orderSn, String fidelityNo) {
        Intent intent = new Intent(BaseApplication.getInstance(), PTBZJDActivity.class);
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("fidelityNo", fidelityNo);
        return intent;
    }


    /**
     * 保真报告
     */
    public static void start(Context context, String orderSn) {
        Intent intent = new Intent(context, PTBZJDActivity.class);
        intent.putExtra("orderSn", orderSn);
        context.startActivity(intent);
    }

    /**
     * Created lazily because initData, the click handlers and the event paths may each need it
     * first; onDestroy releases it only if it was created.
     */
    public final PtbzJdPresenter getPresenter() {
        if (presenter == null) {
            presenter = new PtbzJdPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        }
        return presenter;
    }

    @Override
    public void initData() {
        String orderSn = getIntent().getStringExtra("orderSn");
        String fidelityNo = getIntent().getStringExtra("fidelityNo");
        realizationRoute = getIntent().getStringExtra("RealizationRoute");
        // An order number wins over a fidelity number when both are present.
        if (!TextUtils.isEmpty(orderSn)) {
            getPresenter().queryFidelityResult(orderSn);
        } else if (!TextUtils.isEmpty(fidelityNo)) {
            getPresenter().queryAppraisalResult(fidelityNo);
        } else {
            // The direct path calls updateData synchronously, which touches views bound in
            // initView, so initView must already have run. A missing extra yields null, and
            // updateData then leaves the views unchanged.
            updateData((PtjdBean) getIntent().getSerializableExtra("data"));
        }
       TextView save = (TextView) findViewById(R.id.bn_save);
        // Both apply routes make the same applyCount call; numberOfApplications checks
        // realizationRoute again to choose where to go.
        if ("Realization_Fidelity_Collections".equals(realizationRoute))
        {
            save.setText("申请变现");
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPresenter().applyCount(data.getFidelityNo());
                }
            });
        }else if ("Mortgage_Fidelity_Collections".equals(realizationRoute))
        {
            save.setText("申请质押");
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPresenter().applyCount(data.getFidelityNo());
                }
            });
        }else
        {
            save.setText("保存");
            save.setOnClickListener(v->onSaveClick(v));
        }

    }

    @Override
    public void initView() {
        banner = (XBanner) findViewById(R.id.banner);
        fromTv = (TextView) findViewById(R.id.id_from_tv);
        nameTv = (TextView) findViewById(R.id.id_name_tv);
        ggTv = (TextView) findViewById(R.id.id_gg_tv);
        pxTv = (TextView) findViewById(R.id.id_px_tv);
        ddTv = (TextView) findViewById(R.id.id_dd_tv);
        descTv = (TextView) findViewById(R.id.id_desc_tv);
        tvNo = (TextView) findViewById(R.id.tv_no);
        rootView = findViewById(R.id.root_view);
        bottomBar = findViewById(R.id.bn_addto_cbg);
        // Tapping the bottom bar opens the card dialog for the current fidelity number; updateData
        // shows the bar only while applyStatus is 0.
        bottomBar.setOnClickListener(new AuthClickListener() {
            @Override
            public void onClick2(View v) {
                AddCardDialog.Companion.newInstance(data.getFidelityNo()).show(getSupportFragmentManager(), "");
            }
        });
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Position indexes data.imgList, the same list passed to setBannerData, so the two
                // stay aligned.
                GlideUtils.loadWithPlaceholder((ImageView) view, data.imgList.get(position).getUrl());
            }
        });
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Opens the full-screen viewer at the tapped image, with the URLs of every picture
                // in the report.
                PhotoSetActivity.start(PTBZJDActivity.this, position, AppCommonUtils.extractPicUrls(data.imgList));
            }
        });
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_ptjd;
    }

    @Override
    public void updateData(Object t) {
        // A value that is not a PtjdBean would make this cast throw; null is accepted and skips
        // all updates.
        data = (PtjdBean) t;
        if (data != null) {
            // Fall back to the goods image string when no picture list was delivered
            if (data.imgList == null || data.imgList.isEmpty()) {
                data.imgList = AppCommonUtils.splitToPicBeans(data.getGoodsImg());
            }
            // Set after the fallback above so the banner and its adapter both see the final list.
            banner.setBannerData(R.layout.pure_image, data.imgList);
            fromTv.setText(data.getFrom() + "");
            nameTv.setText(data.getName() + "");
            ggTv.setText(data.getAttr() + "");
            pxTv.setText(data.getLooks() + "");
            ddTv.setText(data.getFullAge());
            descTv.setText(data.getDesc() + "");
            tvNo.setText("保真编码：" + data.getFidelityNo());
            // The bar is hidden for any applyStatus other than 0.
            setViewVisible(bottomBar, data.applyStatus == 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    private void onSaveClick(View v) {
        saveReportToAlbum();
    }

    public final void saveReportToAlbum() {
        // Nothing to render before a report has arrived.
        if (data == null) {
            return;
        }
        // Both helper methods in the task dismiss this dialog, so it closes on success and on
        // image failure alike.
        showLoadDialog("");
        AppExecutors.getNetworkExecutor().execute(new Runnable() {
            private void showNetworkError() {
                ShortToastHelper.o("网络异常");
                dismissLoadDialog();
            }

            private void showSaveSuccess() {
                ShortToastHelper.o("鉴真报告已保存至相册");
                dismissLoadDialog();
            }

            @Override
            public void run() {
                // Render the report into an off-screen view and save it as an image
                View shareView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.share_ptsd, null, false);
                CusImageView banner1 = shareView.findViewById(R.id.banner);
                if (CollectionEmptyChecks.isNotEmpty(data.imgList)) {
                    // Uses the image the banner currently shows, clamped so a negative index
                    // becomes 0.
                    int index = Math.max(banner.getBannerCurrentItem(), 0);
                    String url = data.imgList.get(index).getUrl();
                    try {
                        // Blocks this background thread for up to 10 seconds; a timeout or load
                        // error is caught below.
                        Drawable drawable = Glide.with(shareView).load(url).submit().get(10, TimeUnit.SECONDS);
                        // The dimension ratio follows the image's intrinsic size, e.g. 1080 by
                        // 1440 gives "1080:1440", so the rendered picture keeps its proportions.
                        banner1.setImageDrawable(drawable);
                        ((ConstraintLayout.LayoutParams) banner1.getLayoutParams()).dimensionRatio = drawable.getIntrinsicWidth() + ":" + drawable.getIntrinsicHeight();
                    } catch (Exception e) {
                        // On any image failure the task stops here, so no partial report is saved.
                        runOnUiThread(() -> showNetworkError());
                        return;
                    }
                }
                TextView fromTv = shareView.findViewById(R.id.id_from_tv);
                TextView nameTv = shareView.findViewById(R.id.id_name_tv);
                TextView ggTv = shareView.findViewById(R.id.id_gg_tv);
                TextView pxTv = shareView.findViewById(R.id.id_px_tv);
                TextView ddTv = shareView.findViewById(R.id.tv_age);
                TextView descTv = shareView.findViewById(R.id.tv_desc);
                TextView noTv = shareView.findViewById(R.id.tv_no);

                fromTv.setText(data.getFrom());
                nameTv.setText(data.getName());
                ggTv.setText(data.getAttr() + "");
                pxTv.setText(data.getLooks());
                ddTv.setText(data.getFullAge());
                noTv.setText("保真编码：" + data.getFidelityNo());
                // With no description the layout's own text stays in place.
                if (!TextUtils.isEmpty(data.getDesc())) {
                    descTv.setText(data.getDesc());
                }

                // Width is fixed to the screen width and height is unspecified, so the view grows
                // as tall as its content needs.
                shareView.measure(View.MeasureSpec.makeMeasureSpec(GlideUtils.getScreenWidth(BaseApplication.getInstance()), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // Layout has to follow measure so the children have positions before the view is
                // drawn to a bitmap.
                shareView.layout(0, 0, shareView.getMeasuredWidth(), shareView.getMeasuredHeight());

                ImageSaveUtils.saveViewAsImage(shareView, Bitmap.CompressFormat.PNG);
                // Toast and dialog work is posted back to the UI thread because this runs on the
                // network executor.
                runOnUiThread(() -> showSaveSuccess());
            }
        });
    }

    @Subscribe
    public void onEvent(EventBusMessage event) {
        // Acts only on event code 147, and only when the payload's text equals the fidelity number
        // on screen; other reports are left alone.
        if (event.eventCode == 147 && data != null) {
            if (TextUtils.equals(data.getFidelityNo(), event.payload.toString())) {
                hideView(bottomBar);
            }
        }
    }

    @Override
    public void numberOfApplications(BaseRes t) {
        // A retn of 0 lets the application go ahead; any other value shows the server's
        // description as a toast.
        if(t.getRetn() == 0) {
            if ("Mortgage_Fidelity_Collections".equals(realizationRoute)) {
                CreateMortgageReq req = new CreateMortgageReq();
                req.setGoodsName(data.getName());
                req.setLooks(data.getLooks());
                req.setFidelityNo(data.getFidelityNo());
                // Marks every picture as not deletable before the list goes to the mortgage
                // screen; these are the same bean objects held in data.imgList.
                for (PicBean bean : data.imgList) {
                    bean.setCanDel(false);
                }
                req.setImgList(data.imgList);
                req.setAttr(data.getAttr());
                req.setGoodsAge(data.getAge());
                req.setClassfyId(null);
                startActivity(CreateMortgageAct.Companion.createIntent(req, false));
            } else {
                ApplyRealizeActivity.Launcher launcher = ApplyRealizeActivity.Launcher;
                String route = realizationRoute;
                String name = data.getName();
                String looks = data.getLooks();
                String fidelityNo = data.getFidelityNo();
                PtjdBean bean = data;
                // Passes the route, name, looks, fidelity number, images, age and attributes, with
                // null in the two other slots.
                startActivity(launcher.createIntentFromFields(route, name, looks, null, fidelityNo, bean.imgList, bean.getAge(), data.getAttr(), null));
            }
        }else {
            ShortToastHelper.show(t.getDesc());
        }

    }
}
