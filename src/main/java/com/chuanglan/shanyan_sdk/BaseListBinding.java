package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of topexplain, the explanation header of the premium list: its close button, the
 * list of explanations and the root. It has no variables.
 */
public abstract class BaseListBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeTopExplain;
    @NonNull
    public final ListView listview;
    @NonNull
    public final RelativeLayout rootLayout;

    public BaseListBinding(Object bindingComponent, View root, int localFieldCount, TextView closeTopExplain,
            ListView listview, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeTopExplain = closeTopExplain;
        this.listview = listview;
        this.rootLayout = rootLayout;
    }
}
