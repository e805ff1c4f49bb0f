/*
 * Typed access to the views of one UGC card: like icon, two media-type icons, picture, avatar,
 * like area, content, like count and user name. The constructor assigns every view field exactly
 * once. The card's data sits in a public bindable field that callers set directly.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zentarex.yj.common.bean.SpecialistUGCBean;

/**
 * Abstract binding of item_square_ugc_view_new, one specialist UGC card: like icon, media type
 * icons, picture, avatar, like area, content, like count and user name.
 */
public abstract class BaseUgcBinding extends ViewDataBinding {
    /**
     * Public and mutable, with no setter here that notifies the binding, so assigning it runs no
     * binding code by itself.
     */
    @Bindable
    public SpecialistUGCBean ugc;
    @NonNull
    public final ImageView ivGiveThumbsUp;
    @NonNull
    public final ImageView ivMediaType;
    @NonNull
    public final ImageView ivMediaTypeFourThree;
    /**
     * Typed as a plain ImageView, unlike the avatar, which is a RoundedImageView.
     */
    @NonNull
    public final ImageView rivUgcImg;
    @NonNull
    public final RoundedImageView avatarView;
    @NonNull
    public final RelativeLayout rlGiveThumbsUpArea;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView tvUgcLikesNum;
    @NonNull
    public final TextView tvUgcUserName;

    /**
     * Four of the parameters are ImageViews and three are TextViews, so order mistakes within
     * those groups compile; the arguments must follow the declared order.
     */
    public BaseUgcBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivGiveThumbsUp,
            ImageView ivMediaType, ImageView ivMediaTypeFourThree, ImageView rivUgcImg,
            RoundedImageView avatarView, RelativeLayout rlGiveThumbsUpArea, TextView contentView,
            TextView tvUgcLikesNum, TextView tvUgcUserName) {
        super(bindingComponent, root, localFieldCount);
        this.ivGiveThumbsUp = ivGiveThumbsUp;
        this.ivMediaType = ivMediaType;
        this.ivMediaTypeFourThree = ivMediaTypeFourThree;
        this.rivUgcImg = rivUgcImg;
        this.avatarView = avatarView;
        this.rlGiveThumbsUpArea = rlGiveThumbsUpArea;
        this.contentView = contentView;
        this.tvUgcLikesNum = tvUgcLikesNum;
        this.tvUgcUserName = tvUgcUserName;
    }
}
