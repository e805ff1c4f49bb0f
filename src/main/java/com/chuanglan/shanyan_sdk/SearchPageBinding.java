/*
 * Abstract data-binding base that keeps final references to an input field, an icon image, a
 * stretch view and a list, all handed in by a subclass constructor, plus a bindable view model
 * field. It stores the views once and leaves every binding step to subclasses.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.StrechView;

public abstract class SearchPageBinding extends ViewDataBinding {

    @Bindable
    public CommentInputViewModel viewModel;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final CusImageView iconView;

    @NonNull
    public final StrechView stretchView;

    @NonNull
    public final RecyclerView listView;

    public SearchPageBinding(Object bindingComponent, View root, int localFieldCount,
                             EditText inputField, CusImageView iconView, StrechView stretchView,
                             RecyclerView listView) {
        // The local field count goes to the base binding unchanged.
        super(bindingComponent, root, localFieldCount);

        this.inputField = inputField;
        this.iconView = iconView;
        this.stretchView = stretchView;
        this.listView = listView;
    }

}
