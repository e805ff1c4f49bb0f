/*
 * Shows the detail of one application, identified by a task id and an apply id. newInstance stores
 * the ids as arguments, initData reads them and builds the presenter, and initView finds the views
 * and sets fixed status labels. loadData asks the presenter for the detail, which comes back
 * through updateData and fills name, time, price, tag and image. Event bus use is turned off and
 * loading is not lazy.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.widget.TextView;

import com.example.commonlibrary.BaseApplication;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ApplyTaskDataBean;
import com.zentarex.yj.common.bean.ApplyYoupinDataBean;
import com.zentarex.yj.common.bean.ApplyYoupinDetailBean;

import org.greenrobot.eventbus.EventBus;

public class FirstTrialFragment2 extends BaseFragment2 {
    public TextView nameText;
    public TextView priceText;
    public TextView timeText;
    public TextView tagText;
    public TextView statusText;
    public TextView statusDescText;
    public RoundedImageView imageView;
    public int taskId;
    public int applyId;

    public YoupinApplyDetailPresenter presenter;

    /**
     * Arguments are the only way the ids reach the fragment; one built without this factory has no
     * arguments bundle, and initData would fail on it.
     */
    public static FirstTrialFragment2 newInstance(int taskId, int applyId) {
        FirstTrialFragment2 fragment = new FirstTrialFragment2();
        Bundle args = new Bundle();
        args.putInt("taskId", taskId);
        args.putInt("applyId", applyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_first_trial;
    }

    @Override
    public void initData() {
        // A missing key yields 0.
        taskId = getArguments().getInt("taskId", 0);
        applyId = getArguments().getInt("applyId", 0);
        // The presenter is created here, so loadData depends on initData having run first.
        presenter = new YoupinApplyDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {
        imageView = (RoundedImageView) findView(R.id.iv_img);
        nameText = (TextView) findView(R.id.tv_name);
        timeText = (TextView) findView(R.id.tv_time);
        priceText = (TextView) findView(R.id.tv_price);
        statusText = (TextView) findView(R.id.tv_status);
        statusDescText = (TextView) findView(R.id.tv_status_desc);
        tagText = (TextView) findView(R.id.tv_tag);
        // The status labels are fixed text that updateData never changes.
        statusText.setText("图片初审");
        statusDescText.setText("申请寄售，等待平台审核中");
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The presenter is released only if initData created it.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void updateData(Object o) {
        // Objects of any other type are ignored. Either part of the bean may be null, and then
        // that part of the screen is left as it was.
        if (o instanceof ApplyYoupinDetailBean) {
            ApplyYoupinDetailBean bean = (ApplyYoupinDetailBean) o;
            if (bean.getYoupinData() != null) {
                ApplyYoupinDataBean youpinData = bean.getYoupinData();
                // The reserve price goes through SpanUtils.formatMillis before the CNY prefix is
                // added.
                priceText.setText("CNY" + SpanUtils.formatMillis(youpinData.getReservePrice()));
                timeText.setText("申请时间:" + youpinData.getCreatedTime());
                nameText.setText(youpinData.getGoodsName());
                showView(tagText);
                // applyType may be null. "group" picks the first label; any other value
                // picks the second.
                tagText.setText("group".equals(youpinData.applyType) ? "臻选" : "优品");
            }
            if (bean.getTaskData() != null) {
                ApplyTaskDataBean taskData = bean.getTaskData();
                // The image is loaded for the hosting activity and shows the placeholder drawable
                // until the task's view image arrives.
                BaseApplication.getAppComponent().getImageLoader().loadImage(getActivity(),
                        new ImageOptions.ImageRequestBuilder()
                                .url(taskData.getViewImg())
                                .imageView(imageView)
                                .placeholder(R.drawable.default_icon2)
                                .build());
            }
        }
    }

    @Override
    public void loadData() {
        presenter.fetchYoupinApplyDetail(taskId, applyId);
    }
}
