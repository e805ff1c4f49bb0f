/*
 * Shows one application's first-review result. newInstance stores the task and application ids as
 * fragment arguments, initData reads them back and builds a presenter over a repository, and
 * loadData asks that presenter for the application detail. The answer arrives through updateData,
 * which fills the name, time, price, type tag and a status line chosen from the numeric status,
 * and then loads the item image. The view fields are bound once in initView and only written in
 * updateData, so updateData relies on initView having run first.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.commonlibrary.BaseApplication;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ApplyTaskDataBean;
import com.zentarex.yj.common.bean.ApplyYoupinDataBean;
import com.zentarex.yj.common.bean.ApplyYoupinDetailBean;

/**
 * 申请-初审
 */
public class FirstTrialFragment extends BaseFragment2 {
    /**
     * Both ids are read from the arguments bundle in initData and are 0 when the argument is
     * absent.
     */
    public int taskId;
    public int applyId;
    public TextView statusText;
    public TextView statusDescText;
    public RoundedImageView itemImage;
    public TextView nameText;
    public TextView tagText;
    public TextView timeText;
    public TextView priceText;
    /**
     * Created in initData and released in onDestroy; loadData calls it without a null check, so
     * loadData must not run before initData.
     */
    public YoupinApplyDetailPresenter presenter;
    /**
     * Made visible only for status 12, the successful trade, where it carries the order price.
     */
    public RelativeLayout closingPriceLayout;
    public TextView closingPriceText;

    /**
     * Stores both ids under the keys that initData reads back, so renaming a key here needs the
     * same change there.
     */
    public static FirstTrialFragment newInstance(int taskId, int applyId) {
        FirstTrialFragment fragment = new FirstTrialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("taskId", taskId);
        bundle.putInt("applyId", applyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_first_trial;
    }

    @Override
    public void initData() {
        // getArguments must be non-null here, which holds when the fragment came from newInstance;
        // a missing key yields 0.
        taskId = getArguments().getInt("taskId", 0);
        applyId = getArguments().getInt("applyId", 0);
        presenter = new YoupinApplyDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    public boolean enableRefresh() {
        return false;
    }

    @Override
    public void initView() {
        statusText = (TextView) findView(R.id.tv_status);
        statusDescText = (TextView) findView(R.id.tv_status_desc);
        itemImage = (RoundedImageView) findView(R.id.iv_img);
        nameText = (TextView) findView(R.id.tv_name);
        tagText = (TextView) findView(R.id.tv_tag);
        timeText = (TextView) findView(R.id.tv_time);
        priceText = (TextView) findView(R.id.tv_price);
        closingPriceLayout = (RelativeLayout) findView(R.id.rl_closing_price);
        closingPriceText = (TextView) findView(R.id.tv_closing_price);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData has created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void loadData() {
        presenter.fetchYoupinApplyDetail(taskId, applyId);
    }

    @Override
    public void updateData(Object o) {
        // Any other payload type is ignored.
        if (o instanceof ApplyYoupinDetailBean) {
            ApplyYoupinDetailBean detailBean = (ApplyYoupinDetailBean) o;
            // Without youpin data, the text fields, tag and status keep whatever they showed
            // before.
            if (detailBean.getYoupinData() != null) {
                ApplyYoupinDataBean applyYoupinDataBean = detailBean.getYoupinData();
                priceText.setText("CNY" + SpanUtils.formatMillis(applyYoupinDataBean.getReservePrice()));
                timeText.setText("申请时间:" + applyYoupinDataBean.getCreatedTime());
                nameText.setText(applyYoupinDataBean.getGoodsName());

                int status = applyYoupinDataBean.getStatus();
                showView(tagText);
                // Calling equals on the literal also handles a null applyType, which falls through
                // to the second label.
                tagText.setText("group".equals(applyYoupinDataBean.applyType) ? "臻选" : "优品");
                // Statuses other than 1, 9, 12 and 13 leave the status and description untouched;
                // 9 and 13 show the same returned text.
                switch (status) {
                    case 1: // 初审未通过
                        statusText.setText("未通过");
                        // A rejection with an empty or null reason falls back to a fixed
                        // description.
                        if (!TextUtils.isEmpty(applyYoupinDataBean.rejectReason)) {
                            statusDescText.setText(applyYoupinDataBean.rejectReason);
                        } else {
                            statusDescText.setText("图片初审未通过");
                        }
                        break;
                    case 9:
                        statusText.setText("已退回");
                        statusDescText.setText("藏品已寄回给卖家");
                        break;
                    case 12: // 成功
                        statusText.setText("交易成功");
                        statusDescText.setText("藏品交易成功");
                        // This method only ever makes the closing-price row visible and never
                        // hides it again.
                        closingPriceLayout.setVisibility(View.VISIBLE);
                        closingPriceText.setText(SpanUtils.formatMillis(applyYoupinDataBean.getOrderPrice()));
                        break;
                    case 13:
                        statusText.setText("已退回");
                        statusDescText.setText("藏品已寄回给卖家");
                        break;
                }
            }
            // Image loading is independent of the youpin block, so a detail with only task data
            // still shows the picture.
            if (detailBean.getTaskData() != null) {
                ApplyTaskDataBean applyTaskDataBean = detailBean.getTaskData();
                BaseApplication.getAppComponent().getImageLoader().loadImage(getActivity(), new ImageOptions.ImageRequestBuilder().url(applyTaskDataBean.getViewImg()).imageView(itemImage).placeholder(R.drawable.default_icon2).build());
            }
        }
    }
}
