/*
 * Looks up the dialog_resale_service_ensure views and binds none of them: the close image, web
 * view and confirm text are found by id, and the root by tag. The view model given through
 * setVariable or setViewModel is only stored. No dirty bit is set and no rebind is requested, and
 * executeBindings just clears mDirtyFlags.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.zentarex.yj.R;

/**
 * Binding of dialog_resale_service_ensure: the guarantee page's web view between a close and a
 * confirm button. ServiceGuaranteeDialog sets them up itself; the view model is only held.
 */
public class DialogResaleServiceEnsureBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The three ids take indexes 1–3; index 0, the root, is found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_view, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.confirm_view, 3);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView closeView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView confirmView;

    @Bindable
    public PlaceholderViewModel viewModel;

    public DialogResaleServiceEnsureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogResaleServiceEnsureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since no field is watched.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeView = (android.widget.ImageView) bindings[1];
        this.webView = (WebView) bindings[2];
        this.confirmView = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set here; it just marks a pending pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 28 is the view-model variable id; any other id returns false.
        if (28 == variableId) {
            setViewModel((PlaceholderViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PlaceholderViewModel viewModel) {
        // Only the reference changes: no dirty bit, no notification and no rebind, so the views
        // never react to it.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Instance initializers run before the constructor body, so this all-ones start is replaced by
     * invalidateAll's 0x2 during construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
