package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of list_article_video: one embedded video of an article, shown in the web view videoWeb.
 */
public abstract class ListArticleVideoBinding extends ViewDataBinding {

    @NonNull
    public final com.tencent.smtt.sdk.WebView videoWeb;

    public ListArticleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tencent.smtt.sdk.WebView videoWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoWeb = videoWeb;
    }
}
