/*
 * Declares an abstract ViewDataBinding holding front and back CusImageView views and a thumbnail
 * ImageView, plus a bindable PhotoProof variable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.order.PhotoProof;

/**
 * DataBinding类
 */
public abstract class PhotoProofBinding extends ViewDataBinding {
    @NonNull

    public final CusImageView frontImage;
    @NonNull

    public final ImageView thumbImage;
    @NonNull

    public final CusImageView backImage;

    @Bindable
    public PhotoProof mPhotoProof;

    /**
     * Forwards the first three arguments to ViewDataBinding, then stores the views in front,
     * thumb, back order. The PhotoProof variable starts null, since nothing here assigns it.
     */
    public PhotoProofBinding(Object _bindingComponent, View _root, int _localFieldCount, CusImageView frontImage, ImageView thumbImage, CusImageView backImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frontImage = frontImage;
        this.thumbImage = thumbImage;
        this.backImage = backImage;
    }

}
