/*
 * Holds the view references of one fan or followed-user row for data binding. A generated subclass
 * passes each view into the constructor, which stores it in a final field, so code reaches the
 * row's widgets by name, while the row's data object sits in the bindable mItem.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.DecorHeadView;

/**
 * Base binding of item_fansconcerns: one fan or followed user (avatar, expert badge, levels, name,
 * follow flag and the more button).
 */
public abstract class BaseFansBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bnMore;
    @NonNull
    public final ImageView ivFansConcernsIcon;
    @NonNull
    public final ImageView ivIsExpert;
    @NonNull
    public final LinearLayout llFansConcerns;
    @NonNull
    public final LinearLayout llFansConcernsLayout;
    /**
     * The avatar is typed as DecorHeadView rather than ImageView, so callers work with it through
     * that widget's type.
     */
    @NonNull
    public final DecorHeadView rivFansConcernsUserImg;
    @NonNull
    public final TextView tvFansConcernsFlag;
    @NonNull
    public final TextView tvFansConcernsUserLevel;
    @NonNull
    public final TextView tvFansConcernsUserLevel1;
    @NonNull
    public final TextView tvFansConcernsUsername;

    /**
     * Typed as Object, so the base class puts no limit on what is bound; the constructor never
     * sets it, so it stays null until an item is assigned.
     */
    @Bindable
    protected Object mItem;

    public BaseFansBinding(Object bindingComponent, View root, int localFieldCount, ImageView bnMore,
            ImageView ivFansConcernsIcon, ImageView ivIsExpert, LinearLayout llFansConcerns,
            LinearLayout llFansConcernsLayout, DecorHeadView rivFansConcernsUserImg,
            TextView tvFansConcernsFlag, TextView tvFansConcernsUserLevel,
            TextView tvFansConcernsUserLevel1, TextView tvFansConcernsUsername) {
        // Java requires the superclass call first; it sets up the root view and the count of
        // observed local fields before the ten views are stored unchanged.
        super(bindingComponent, root, localFieldCount);
        this.bnMore = bnMore;
        this.ivFansConcernsIcon = ivFansConcernsIcon;
        this.ivIsExpert = ivIsExpert;
        this.llFansConcerns = llFansConcerns;
        this.llFansConcernsLayout = llFansConcernsLayout;
        this.rivFansConcernsUserImg = rivFansConcernsUserImg;
        this.tvFansConcernsFlag = tvFansConcernsFlag;
        this.tvFansConcernsUserLevel = tvFansConcernsUserLevel;
        this.tvFansConcernsUserLevel1 = tvFansConcernsUserLevel1;
        this.tvFansConcernsUsername = tvFansConcernsUsername;
    }
}
