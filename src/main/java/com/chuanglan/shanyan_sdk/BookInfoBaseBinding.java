/*
 * Holds the views of one book card and a bindable BookInfo for a subclass to render. The view
 * fields are final and set once from the constructor's arguments, while bookInfo is a public
 * mutable field.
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
import com.zentarex.yj.mall.bean.BookInfo;

/**
 * Abstract binding of a book card (list_book_home): cover, name, real price, the tv3 frame and
 * the fake price, in constructor order.
 */
public abstract class BookInfoBaseBinding extends ViewDataBinding {
    /**
     * Assigning this field runs no code, so no rebind is requested by the assignment alone.
     */
    @Bindable
    public BookInfo bookInfo;
    @NonNull
    public final CusImageView ivProduct;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TagTextView tvRealPrice;
    @NonNull
    public final LinearLayout tv3;
    @NonNull
    public final TextView tvFakePrice;

    public BookInfoBaseBinding(Object bindingComponent, View root, int localFieldCount, CusImageView ivProduct,
            TextView tvProductName, TagTextView tvRealPrice, LinearLayout tv3, TextView tvFakePrice) {
        super(bindingComponent, root, localFieldCount);
        this.ivProduct = ivProduct;
        this.tvProductName = tvProductName;
        this.tvRealPrice = tvRealPrice;
        this.tv3 = tv3;
        this.tvFakePrice = tvFakePrice;
    }
}
