package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.dialog.SharePictureVM;

/**
 * Abstract data-binding base of the share_appraisal poster: the views the share dialog fills itself, and
 * the bound viewModel, detail. The concrete binding supplies the views.
 */
public abstract class ShareAppraisalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView shareIcon;

    @Bindable
    protected SharePictureVM mViewModel;
    @Bindable
    protected AppraisalDetailBean mDetail;

    public ShareAppraisalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView shareIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareIcon = shareIcon;
    }

    public abstract void setViewModel(@Nullable SharePictureVM viewModel);

    @Nullable
    public SharePictureVM getViewModel() {
        return mViewModel;
    }

    public abstract void setDetail(@Nullable AppraisalDetailBean detail);

    @Nullable
    public AppraisalDetailBean getDetail() {
        return mDetail;
    }
}
