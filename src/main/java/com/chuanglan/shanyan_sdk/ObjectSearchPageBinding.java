/*
 * Base binding for object_search_page that exposes its two lists: a is the view with id rv_thumb
 * and b the view with id rv, both passed in by the generated subclass's constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the image-search sheet (layout object_search_page): crops and results.
 */
public abstract class ObjectSearchPageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;
    @NonNull
    public final RecyclerView b;

    public ObjectSearchPageBinding(Object o, View root, int index, RecyclerView a, RecyclerView b) {
        super(o, root, index);
        this.a = a;
        this.b = b;
    }
}
