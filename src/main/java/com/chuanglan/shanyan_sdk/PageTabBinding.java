/*
 * Binds a tab pager layout with previous and next buttons, an empty-state layout and a progress
 * bar to a ProgressViewModel. Each source of change sets one bit in dirtyFlags: 0x1 when the
 * observable from getPublishing() changes, 0x2 when the progress observable changes, 0x4 when the
 * model is replaced and 0x8 on invalidateAll. executeBindings takes and clears those bits,
 * re-reads only the model values whose masks match, re-registers the two observables in local
 * slots 0 and 1, and writes the results to the views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.AuthClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PageTabBinding extends BaseBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the indicator and pager are listed by id; slots 1 to 4 are filled from views tagged
        // in the layout.
        sViewsWithIds.put(R.id.page_tab, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }

    @NonNull
    public final ImageView prevButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;
    // 待重新绑定的标志位
    public long dirtyFlags = -1;

    public PageTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PageTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of tracked observable fields, matching slots 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2, (MagicIndicator) bindings[5], (ViewPager) bindings[6]);
        rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        prevButton = ((ImageView) bindings[1]);
        prevButton.setTag(null);
        nextButton = ((ImageView) bindings[2]);
        nextButton.setTag(null);
        emptyLayout = ((LinearLayout) bindings[3]);
        emptyLayout.setTag(null);
        progressBar = ((ProgressBar) bindings[4]);
        progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches every mask in executeBindings, so the pass it triggers rewrites
            // all views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean onVisibleChanged(ObservableField<Boolean> p, int fieldId) {
        // fieldId 0 is what an ObservableField reports on set, meaning the whole value changed;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProgressChanged(ObservableField<Integer> p, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setProgressViewModel((ProgressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgressViewModel(@Nullable ProgressViewModel ProgressViewModel) {
        this.mViewModel = ProgressViewModel;
        // 0x4 is part of every mask, so a new model refreshes listeners, visibility and progress.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 28 and schedules a pass to apply the new model.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the getPublishing() field, 1
        // for progress.
        switch (localFieldId) {
            case 0:
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onProgressChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets new bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener prevListenerget2 = null;
        Boolean visibleGet0 = false;
        Integer progressGet1 = null;
        boolean emptyLayoutVisGone0 = false;
        int progressBarProgress1 = 0;
        ObservableField<Boolean> visible = null;
        ObservableField<Integer> progress = null;
        AuthClickListener nextListenerGet = null;
        com.chuanglan.shanyan_sdk.ProgressViewModel ProgressViewModelLocal = mViewModel;
        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: visibility is re-read when its field changed, the model changed
            // or everything was invalidated, but not on a progress-only change.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ProgressViewModelLocal != null) {
                    // read ProgressViewModel.visible
                    visible = ProgressViewModelLocal.getPublishing();
                }
                // Re-registering moves the slot 0 listener to the current observable; passing null
                // removes it, as when the model is null.
                updateRegistration(0, visible);


                if (visible != null) {
                    // read ProgressViewModel.visible.get()
                    visibleGet0 = visible.get();
                }
                // safeUnbox turns a null Boolean into false.
                emptyLayoutVisGone0 = androidx.databinding.ViewDataBinding.safeUnbox(visibleGet0);
            }
            // 0xc is 0x4|0x8: the listeners come straight from the model, so an observable change
            // alone never re-reads them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (ProgressViewModelLocal != null) {
                    // read ProgressViewModel.prevListener
                    prevListenerget2 = ProgressViewModelLocal.getPrevListener();
                    // read ProgressViewModel.nextListener
                    nextListenerGet = ProgressViewModelLocal.getNextListener();
                }
            }
            // 0xe is 0x2|0x4|0x8; when only 0x2 is set, this is the only block that runs.
            if ((dirtyFlags & 0xeL) != 0) {
                if (ProgressViewModelLocal != null) {
                    // read ProgressViewModel.progress
                    progress = ProgressViewModelLocal.getProgress();
                }
                updateRegistration(1, progress);


                if (progress != null) {
                    // read ProgressViewModel.progress.get()
                    progressGet1 = progress.get();
                }
                // A null progress becomes 0.
                progressBarProgress1 = androidx.databinding.ViewDataBinding.safeUnbox(progressGet1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Each view write uses the same mask as its read, so a value is written only in a pass
            // where it was read; a null model clears both click listeners.
            this.prevButton.setOnClickListener(prevListenerget2);
            this.nextButton.setOnClickListener(nextListenerGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setVisGone(this.emptyLayout, emptyLayoutVisGone0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // After the progress field changes to 40, flags hold only 0x2, and this is the sole
            // view write: setProgress(40).
            this.progressBar.setProgress(progressBarProgress1);
        }
    }

}
