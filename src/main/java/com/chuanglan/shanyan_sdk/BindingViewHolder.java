/*
 * Holds one RecyclerView row and fills it either through its data binding or by looking up child
 * views by id. The item and presenter methods write the binding variables and run the bindings at
 * once. The view setters go through getView, which caches each found view, and return the holder
 * so calls can be chained. A holder built from a plain View has no binding, so only the
 * view-lookup path works for it.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.BR;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Child views keyed by view id, filled lazily by getView; it lives as long as the holder, so a
     * recycled row reuses its lookups.
     */
    public final SparseArray<View> views;
    /**
     * Null when the holder comes from the View constructor.
     */
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        views = new SparseArray<>();
    }

    public void setItem(Object item) {
        // executePendingBindings applies the item within this call, so the row shows it before
        // layout rather than on a later frame.
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    public void setItemAndPresenter(Object item, ActivityHost presenter) {
        binding.setVariable(BR.item, item);
        // A null presenter leaves the vm variable as it was, so a recycled holder keeps its
        // earlier presenter.
        if (presenter != null) {
            binding.setVariable(BR.vm, presenter);
        }
        binding.executePendingBindings();
    }

    public void setPresenter(ActivityHost presenter) {
        binding.setVariable(BR.vm, presenter);
        binding.executePendingBindings();
    }

    public BindingViewHolder setActivated(int viewId, boolean activated) {
        // There is no null check here, so the id must name a view in this row or a
        // NullPointerException follows; the same holds for setProgress, setTextColor and
        // setVisibleOrInvisible.
        getView(viewId).setActivated(activated);
        return this;
    }

    public BindingViewHolder setBackgroundRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    public BindingViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView) getView(viewId)).setImageDrawable(drawable);
        return this;
    }

    public BindingViewHolder loadImageResource(int viewId, int resId) {
        GlideUtils.loadResource((ImageView) getView(viewId), resId);
        return this;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /** Finds a view in the item and caches it by id. */
    public <T extends View> T getView(int viewId) {
        // Only views that are found get cached; a missing id returns null and is searched again on
        // every call. The cast to T is unchecked, so a wrong type fails with ClassCastException
        // where the caller uses the result.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    public BindingViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    public BindingViewHolder loadImageUrl(int viewId, String url) {
        GlideUtils.loadWithPlaceholder((ImageView) getView(viewId), url);
        return this;
    }

    public BindingViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        // Setters with this check do nothing when the id is not in the row.
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public BindingViewHolder setOnItemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    public BindingViewHolder setOnItemLongClickListener(View.OnLongClickListener listener) {
        itemView.setOnLongClickListener(listener);
        return this;
    }

    public BindingViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }

    public BindingViewHolder setProgress(int viewId, int progress) {
        ((ProgressBar) getView(viewId)).setProgress(progress);
        return this;
    }

    public BindingViewHolder setTagText(int viewId, String text) {
        TagTextView view = (TagTextView) getView(viewId);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    public BindingViewHolder setText(int viewId, CharSequence text) {
        TextView view = (TextView) getView(viewId);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    public BindingViewHolder setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    public BindingViewHolder setGravity(int viewId, int gravity) {
        TextView view = (TextView) getView(viewId);
        if (view != null) {
            view.setGravity(gravity);
        }
        return this;
    }

    public BindingViewHolder setVisibleOrInvisible(int viewId, boolean visible) {
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden view keeps its space.
        getView(viewId).setVisibility(visible ? 0 : 4);
        return this;
    }

    public BindingViewHolder setVisibleOrGone(int viewId, boolean visible) {
        View view = getView(viewId);
        if (view == null) {
            return this;
        }
        // 8 is View.GONE, so a hidden view gives up its layout space.
        view.setVisibility(visible ? 0 : 8);
        return this;
    }

    /**
     * No binding is created, so setItem, setItemAndPresenter and setPresenter must not be called
     * on this holder.
     */
    public BindingViewHolder(@NonNull View view, int viewType) {
        super(view);
        views = new SparseArray<>();
        binding = null;
    }
}
