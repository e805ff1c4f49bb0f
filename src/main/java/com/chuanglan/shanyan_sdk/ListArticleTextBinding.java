package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of list_article_text: one text run of an article, tv.
 */
public abstract class ListArticleTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tv;

    public ListArticleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
}
