package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Abstract data-binding base of the article UGC detail header: the body list (a), the author line (f) and the title (g). The concrete binding supplies the views. */
public abstract class UgcDetailArticleTopBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;

    public UgcDetailArticleTopBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView a, TextView f, TextView g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.f = f;
        this.g = g;
    }
}
