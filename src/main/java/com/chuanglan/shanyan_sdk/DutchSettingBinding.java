/*
 * Keeps a live-creation form's views in step with a DutchLiveCreateViewModel, in both directions.
 * Each of six ObservableField<String> values (start time, cover video, description, cover image,
 * theme and description count) owns one bit in mDirtyFlags, and the view model owns bit 0x40.
 * Setting the view model, or a change in a registered field, sets bits and requests a rebind.
 * executeBindings then snapshots and clears the bits, reads only the values whose bits are set,
 * and pushes them into the views. The two inverse listeners carry text typed into the theme and
 * description EditTexts back into the view model.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.SyncClicker;
import com.zentarex.yj.live.dutch.DutchLiveCreateViewModel;

public class DutchSettingBinding extends DutchSettingBindingBase  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no bound expression to binding slots 13 to 20; mapBindings fills
     * slots 0 to 12 from the layout itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_starttime_text, 13);
        sViewsWithIds.put(R.id.tv_starttime, 14);
        sViewsWithIds.put(R.id.rl_xbj, 15);
        sViewsWithIds.put(R.id.tv_xbj_text, 16);
        sViewsWithIds.put(R.id.tv_xbj, 17);
        sViewsWithIds.put(R.id.tv_cz_xbj, 18);
        sViewsWithIds.put(R.id.token1, 19);
        sViewsWithIds.put(R.id.bottom, 20);
    }
    /**
     * These views are held only by this subclass; the constructor fills them from slots 0, 12, 2,
     * 4, 6, 7 and 9 of the bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTimeText;
    @NonNull
    public final android.widget.LinearLayout rlLayout;
    @NonNull
    public final android.widget.EditText descEdit;
    @NonNull
    public final android.widget.FrameLayout flLayout;
    @NonNull
    public final android.widget.ImageView ivFirst;
    @NonNull
    public final android.widget.ImageView ivSecond;
    // Pending rebind flags; -1 until the constructor calls invalidateAll()
    public long mDirtyFlags = -1L;
    // Writes the theme text back into the view model
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits etTheme, where executeBindings attaches it under bit 0x80;
            // it stores the current text in the liveTheme field and does nothing when the view
            // model or that field is null.
            String text = TextViewBindingAdapter.getTextString(etTheme);
            DutchLiveCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelLiveTheme = viewModel.getLiveTheme();
                if (viewModelLiveTheme != null) {
                    viewModelLiveTheme.set(text);
                }
            }
        }
    };
    // Writes the description text back into the view model
    public InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Attached to descEdit together with the view model's title watcher whenever bit 0x40
            // or 0x80 is set; the stored text comes back through onDirtyField2 as bit 0x4 and
            // triggers a rebind of descEdit.
            String text = TextViewBindingAdapter.getTextString(descEdit);
            DutchLiveCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelLiveDesc = viewModel.getLiveDesc();
                if (viewModelLiveDesc != null) {
                    viewModelLiveDesc.set(text);
                }
            }
        }
    };

    public DutchSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of view slots, 0 to 20, that mapBindings fills; this covers the tagged
        // views and the ids 13 to 20 registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public DutchSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can register, matching slots 0 to 5
        // used by updateRegistration and onFieldChange; each cast relies on the layout placing
        // that view type at the index shown.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[11], (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[20], (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1], (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[19], (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16], (android.widget.FrameLayout) bindings[8]
            );

        // Clears the tags that mapBindings used to find each bound view.
        this.vClearVideo.setTag(null);
        this.ivPlayVideo.setTag(null);
        this.tvTime.setTag(null);
        this.etTheme.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTimeText = (android.widget.TextView) bindings[12];
        this.tvTimeText.setTag(null);
        this.rlLayout = (android.widget.LinearLayout) bindings[2];
        this.rlLayout.setTag(null);
        this.descEdit = (android.widget.EditText) bindings[4];
        this.descEdit.setTag(null);
        this.flLayout = (android.widget.FrameLayout) bindings[6];
        this.flLayout.setTag(null);
        this.ivFirst = (android.widget.ImageView) bindings[7];
        this.ivFirst.setTag(null);
        this.ivSecond = (android.widget.ImageView) bindings[9];
        this.ivSecond.setTag(null);
        this.tvDescCount.setTag(null);
        this.flCoverVideo.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Every mask tested in executeBindings includes 0x80, so this one bit
     * makes the next pass read every value, set every view and attach the etTheme watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work; the read takes the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 28 is the only variable id this binding accepts; any other id leaves the binding
            // unchanged and returns false, so the caller knows it was not handled.
            if (28 == variableId) {
                setViewModel((com.zentarex.yj.live.dutch.DutchLiveCreateViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.live.dutch.DutchLiveCreateViewModel viewModel) {

        // Bit 0x40 appears in every field mask, so a new view model, or null, makes the next pass
        // reread all fields and re-point registrations 0 to 5 at the new model's fields; with
        // null, every value and listener becomes null.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 28 changed before the rebind is requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 start time,
        // 1 cover video, 2 description, 3 cover image, 4 theme, 5 description count; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onDirtyField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDirtyField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDirtyField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDirtyField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDirtyField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onDirtyField5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onDirtyFieldN sets bit 1<<N (for example, slot 3 sets 0x8) and returns true only for
     * field id 0; any other id leaves the flags alone and returns false.
     */
    public final boolean onDirtyField0(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDirtyField1(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDirtyField2(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDirtyField3(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDirtyField4(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the description count, uses 0x20, the highest field bit below the 0x40 view-model
     * bit.
     */
    public final boolean onDirtyField5(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStartTimeGet = null;
        View.OnClickListener viewModelClearVideoClick = null;
        String viewModelCoverVideoPathGet = null;
        boolean viewModelCoverVideoPathNotEmpty = false;
        String viewModelLiveDescGet = null;
        boolean viewModelCoverImagePathNotEmpty = false;
        String viewModelCoverImagePathGet = null;
        String viewModelLiveThemeGet = null;
        View.OnClickListener viewModelCoverVideoPickClick = null;
        View.OnClickListener viewModelPlayVideoClick = null;
        SyncClicker viewModelStartClicker = null;
        String viewModelDescCountGet = null;
        TextViewBindingAdapter.OnTextChanged viewModelDescWatcher = null;
        View.OnClickListener viewModelCoverImagePickClick = null;
        View.OnClickListener viewModelSelectCoverClick = null;
        DutchLiveCreateViewModel viewModel = mViewModel;

        // 0xff covers all eight bits in use: 0x1 to 0x20 for the six fields, 0x40 for the view
        // model and 0x80 for invalidateAll.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is 0xc0 plus one field's bit, so a field is reread when it changed itself,
            // when the view model changed, or after invalidateAll. For example, if only the
            // description count changed, the flags are 0x20: 0xe0 matches while 0xc1, 0xc2 and the
            // others do not, so only tvDescCount is refreshed.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<String> viewModelStartTime = null;
                    if (viewModel != null) {
                        viewModelStartTime = viewModel.getStartTimeText();
                    }
                    // Called even when the field is null, so a null view model or field clears
                    // slot 0 instead of leaving the old field watched.
                    updateRegistration(0, viewModelStartTime);

                    if (viewModelStartTime != null) {
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            // Listeners come from plain getters, not observable fields, so they are reread only
            // when the view model changes or after invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        viewModelClearVideoClick = viewModel.getClearVideoClick();
                        viewModelCoverVideoPickClick = viewModel.getCoverVideoPickClick();
                        viewModelPlayVideoClick = viewModel.getPlayVideoClick();
                        viewModelStartClicker = viewModel.getSyncClicker();
                        viewModelDescWatcher = viewModel.getTitleWatcher();
                        viewModelCoverImagePickClick = viewModel.getCoverImageClick();
                        viewModelSelectCoverClick = viewModel.getStartTimeClick();
                    }
            }
            // For the cover video path, "" gives false for the not-empty flag and "clip.mp4" gives
            // true.
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<String> viewModelCoverVideoPath = null;
                    if (viewModel != null) {
                        viewModelCoverVideoPath = viewModel.getCoverVideo();
                    }
                    updateRegistration(1, viewModelCoverVideoPath);

                    if (viewModelCoverVideoPath != null) {
                        viewModelCoverVideoPathGet = viewModelCoverVideoPath.get();
                    }

                    // a null path counts as not empty
                    viewModelCoverVideoPathNotEmpty = !(viewModelCoverVideoPathGet != null ? viewModelCoverVideoPathGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<String> viewModelLiveDesc = null;
                    if (viewModel != null) {
                        viewModelLiveDesc = viewModel.getLiveDesc();
                    }
                    updateRegistration(2, viewModelLiveDesc);

                    if (viewModelLiveDesc != null) {
                        viewModelLiveDescGet = viewModelLiveDesc.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<String> viewModelCoverImagePath = null;
                    if (viewModel != null) {
                        viewModelCoverImagePath = viewModel.getCoverImage();
                    }
                    updateRegistration(3, viewModelCoverImagePath);

                    if (viewModelCoverImagePath != null) {
                        viewModelCoverImagePathGet = viewModelCoverImagePath.get();
                    }

                    // a null path counts as not empty
                    viewModelCoverImagePathNotEmpty = !(viewModelCoverImagePathGet != null ? viewModelCoverImagePathGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<String> viewModelLiveTheme = null;
                    if (viewModel != null) {
                        viewModelLiveTheme = viewModel.getLiveTheme();
                    }
                    updateRegistration(4, viewModelLiveTheme);

                    if (viewModelLiveTheme != null) {
                        viewModelLiveThemeGet = viewModelLiveTheme.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<String> viewModelDescCount = null;
                    if (viewModel != null) {
                        viewModelDescCount = viewModel.getDescCount();
                    }
                    updateRegistration(5, viewModelDescCount);

                    if (viewModelDescCount != null) {
                        viewModelDescCountGet = viewModelDescCount.get();
                    }
            }
        }

        // Uses the same 0xc0 test as the reads above, so these calls receive the fresh listeners,
        // or null when the view model is null, which removes the previous click listeners.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.vClearVideo.setOnClickListener(viewModelClearVideoClick);
            this.ivPlayVideo.setOnClickListener(viewModelPlayVideoClick);
            this.tvTimeText.setOnClickListener(viewModelStartClicker);
            this.rlLayout.setOnClickListener(viewModelSelectCoverClick);
            // descEdit's watcher pairs the view model's on-change callback with inputTextListener,
            // so it is rebuilt whenever the view model changes.
            TextViewBindingAdapter.setTextWatcher(this.descEdit, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelDescWatcher, (TextViewBindingAdapter.AfterTextChanged)null, inputTextListener);
            this.flLayout.setOnClickListener(viewModelCoverImagePickClick);
            this.flCoverVideo.setOnClickListener(viewModelCoverVideoPickClick);
        }
        // One not-empty flag drives the clear button, the play icon and ivSecond together, while
        // the path itself goes to setImageUrl.
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters.setVisInv(this.vClearVideo, viewModelCoverVideoPathNotEmpty);
            BindingAdapters.setVisInv(this.ivPlayVideo, viewModelCoverVideoPathNotEmpty);
            BindingAdapters.setVisInv(this.ivSecond, viewModelCoverVideoPathNotEmpty);
            BindingAdapters.setImageUrl(this.ivSecond, viewModelCoverVideoPathGet, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.etTheme, viewModelLiveThemeGet);
        }
        // The etTheme watcher uses only searchTextListener and no view-model callback, so only bit
        // 0x80 attaches it; a later setViewModel leaves it in place.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etTheme, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.descEdit, viewModelLiveDescGet);
        }
        // The cover image follows the same pattern with bit 0x8: its not-empty flag and its path
        // both go to ivFirst.
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setVisInv(this.ivFirst, viewModelCoverImagePathNotEmpty);
            BindingAdapters.setImageUrl(this.ivFirst, viewModelCoverImagePathGet, null, null, null);
        }
        // tvDescCount is refreshed only when the description count field changes (0x20), or on a
        // view-model change or full invalidation.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescCount, viewModelDescCountGet);
        }
    }
}
