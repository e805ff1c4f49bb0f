package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of the seller licence upload (layout seller_upload_lisence): the licence image and the tabs.
 */
public abstract class SellerUploadLisenceBinding extends ViewDataBinding {
    @NonNull
    public final SubsamplingScaleImageView c;
    @NonNull
    public final MagicIndicator d;

    public SellerUploadLisenceBinding(Object o, View root, int index, SubsamplingScaleImageView c, MagicIndicator d) {
        super(o, root, index);
        this.c = c;
        this.d = d;
    }
}
