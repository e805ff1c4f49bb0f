package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.circle.detail.UGCDetailVM;

/**
 * Abstract data-binding base of the comment list dialog (ugc_detail_comment): the comment action
 * frame, the list (b), the all-comments row, and the bound UGCDetailVM.
 */
public abstract class UgcDetailCommentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout actionLayout;
    @NonNull
    public final RecyclerView b;
    @NonNull
    public final LinearLayout allCommentsLayout;

    @Bindable
    protected UGCDetailVM mViewModel;

    public UgcDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout actionLayout, RecyclerView b,
            LinearLayout allCommentsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.b = b;
        this.allCommentsLayout = allCommentsLayout;
    }
}
