/*
 * Abstract data binding base that holds twelve non-null view references and one bindable
 * ShopInfoViewModel. The views are a CircleImageView avatar, three ImageViews, a LinearLayout, a
 * RecyclerView and several TextViews. A subclass passes the views to the constructor, which stores
 * each one in the field of the same name. The view fields are final, so a binding's views are
 * fixed once it is built, while viewModel can change.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.widget.view.CircleImageView;

/**
 * Binding of the shop detail screen (ac_shop_detail): the seller's avatar, the three honour images and names, the follow button and its label, the info grid and the deposit notice, for a ShopInfoViewModel.
 */
public abstract class PersonalInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final LinearLayout notSelfLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView name1;

    @NonNull
    public final TextView sellerTypeText;

    @NonNull
    public final TextView name3;

    @NonNull
    public final RecyclerView rcInfo;

    @NonNull
    public final TextView secureStr;

    @NonNull
    public final TextView fansConcernsFlag;

    /**
     * Public and nullable, unlike the views; it stays null until a view model is assigned.
     */
    @Bindable
    @Nullable
    public ShopInfoViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * tracks.
     */
    public PersonalInfoBindingBase(Object bindingComponent, View root, int localFieldCount, CircleImageView avatar, ImageView img1, ImageView img2, ImageView img3, LinearLayout notSelfLayout, TextView nameText, TextView name1, TextView sellerTypeText, TextView name3, RecyclerView rcInfo, TextView secureStr, TextView fansConcernsFlag) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.notSelfLayout = notSelfLayout;
        this.nameText = nameText;
        this.name1 = name1;
        this.sellerTypeText = sellerTypeText;
        this.name3 = name3;
        this.rcInfo = rcInfo;
        this.secureStr = secureStr;
        this.fansConcernsFlag = fansConcernsFlag;
    }
}
