/*
 * Data-binding base class for a shop list item. It exposes root and footer layouts, a name text,
 * four CusImageView images, a tag row layout and three TagTextView tags. It also has one bindable
 * SellerListInfoBean variable for a subclass to render. The constructor forwards the first three
 * arguments to ViewDataBinding and stores the remaining views as final fields by position.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.SellerListInfoBean;

public abstract class ShopItemBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final CusImageView avatarImage;
    @NonNull
    public final CusImageView logoImage;
    @NonNull
    public final CusImageView coverImage;
    @NonNull
    public final CusImageView badgeImage;
    @NonNull
    public final LinearLayout tagsLayout;
    @NonNull
    public final TagTextView tagPrimary;
    @NonNull
    public final TagTextView tagSecondary;
    @NonNull
    public final TagTextView tagTertiary;
    @NonNull
    public final LinearLayout footerLayout;
    @Bindable
    public SellerListInfoBean sellerListInfo;

    /**
     * Parameters map to fields by position, not by name. shopItemRootLayout goes to rootLayout,
     * shopItemName to nameText, shopItemAvatar to avatarImage, shopItemIdentify to logoImage,
     * shopInfoCover to coverImage and shopSBrand to badgeImage. shopSAppraotReturnDeliveryLayout
     * goes to tagsLayout; isAuth, isShunfeng and fahuo go to tagPrimary, tagSecondary and
     * tagTertiary; and shopSFoot goes to footerLayout.
     */
    public ShopItemBinding2(Object o, View view, int i, LinearLayout shopItemRootLayout, TextView shopItemName, CusImageView shopItemAvatar, CusImageView shopItemIdentify, CusImageView shopInfoCover, CusImageView shopSBrand, LinearLayout shopSAppraotReturnDeliveryLayout, TagTextView isAuth, TagTextView isShunfeng, TagTextView fahuo, LinearLayout shopSFoot) {
        super(o, view, i);
        this.rootLayout = shopItemRootLayout;
        this.nameText = shopItemName;
        this.avatarImage = shopItemAvatar;
        this.logoImage = shopItemIdentify;
        this.coverImage = shopInfoCover;
        this.badgeImage = shopSBrand;
        this.tagsLayout = shopSAppraotReturnDeliveryLayout;
        this.tagPrimary = isAuth;
        this.tagSecondary = isShunfeng;
        this.tagTertiary = fahuo;
        this.footerLayout = shopSFoot;
    }
}
