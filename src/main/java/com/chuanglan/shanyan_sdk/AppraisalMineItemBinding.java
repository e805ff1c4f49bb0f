/*
 * An abstract data-binding class for an appraisal list item: it holds references to the item's
 * views and a bindable AppraisalMineListBean. Because the class is abstract, only a subclass can
 * be created.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.AppraisalMineListBean;
import com.zentarex.yj.home.AutoPlayerView;

public abstract class AppraisalMineItemBinding extends ViewDataBinding {
    /**
     * This field is not final and the constructor does not set it, so it stays null until it is
     * assigned.
     */
    @Bindable
    public AppraisalMineListBean mItem;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AutoPlayerView autoPlayerView;

    @NonNull
    public final CusImageView avatarImage;

    @NonNull
    public final TextView timeText;

    /**
     * The parameter names differ from the field names: avatar is stored in avatarImage, createTime
     * in timeText and expertName in nameText. The views also arrive in a different order from the
     * field declarations.
     */
    public AppraisalMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView imageView, ConstraintLayout rootLayout, TextView titleText,
                                    CusImageView avatar, TextView createTime, TextView expertName,
                                    AutoPlayerView autoPlayerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.avatarImage = avatar;
        this.timeText = createTime;
        this.nameText = expertName;
        this.autoPlayerView = autoPlayerView;
    }
}
