/*
 * Connects the mall detail screen's views to a BookDetailViewModel. The constructor collects
 * twenty views from the inflated root, and eleven observable sources from the view model are
 * watched in numbered slots 0 to 10. setViewModel, invalidateAll and the onXxxChanged handlers
 * only record bits and ask for a rebind. executeBindings later takes and clears the mask, reads
 * fresh values, re-registers each changed source and pushes text, visibility, enabled state,
 * listeners and an image URL into the views. mDirtyFlags is the state these paths share, and each
 * method that touches it does so inside synchronized(this).
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TimerText;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.common.listener.SyncClicker;
import com.zentarex.yj.mall.bean.BookDetailInfo;
import com.zentarex.yj.mall.bean.GMStatus;

/**
 * Binds the mall detail layout to a BookDetailViewModel. Each observed source owns one bit of
 * mDirtyFlags, and a change sets that bit. The next executeBindings pass then updates only the
 * views that read it. Bit 11 marks a new view model and bit 12 a full refresh, so every read also
 * checks mask 0x1800.
 */
public class MallDetailBinding extends ActBookDetailBaseBinding  {

    /**
     * Null is passed to mapBindings as the included-layouts table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five view ids map to binding slots 15 to 19; mapBindings finds those views by id, and
        // slots 0 to 14 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_share, 15);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 16);
        sViewsWithIds.put(com.zentarex.yj.R.id.bottom_frame, 17);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_timer, 18);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_top, 19);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N], so the number in the name is the slot index
     * mapBindings filled.
     */
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final FrameLayout mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final LinearLayout mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final CusImageView mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView8;

    public MallDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, one for each index from 0 to 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public MallDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots the base class tracks, matching localFieldId 0 to
        // 10 in onFieldChange; the views at slots 9, 15, 19, 17, 2, 16 and 18 go to the superclass
        // in that order.
        super(bindingComponent, root, 11
            , (TextView) bindings[9]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (FrameLayout) bindings[17]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[16]
            , (TimerText) bindings[18]
            );
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.a.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CusImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.e.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 12 is set here, yet because each check in executeBindings includes
                // 0x1000 this one bit refreshes every view, and it is the only bit that re-applies
                // the grid divider.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a source change, a new view model or invalidateAll, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id this binding accepts; any other id returns false and leaves
        // all state unchanged.
        if (28 == variableId) {
            setViewModel((BookDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BookDetailViewModel ViewModel) {
        // The model is stored before its bit is set, so the pass that the bit triggers reads the
        // new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding learn that variable 28 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and slot N sets bit 1<<N; for example slot 5 reaches onStatusChanged,
        // which sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onPrimaryFlagChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onSecondaryFlagChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onTertiaryFlagChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onActionTextChanged((LiveData<String>) object, fieldId);
            case 5 :
                return onStatusChanged((LiveData<GMStatus>) object, fieldId);
            case 6 :
                return onContentFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onDescriptionChanged((LiveData<String>) object, fieldId);
            case 8 :
                return onBookInfoChanged((LiveData<BookDetailInfo>) object, fieldId);
            case 9 :
                return onFollowFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        // An unknown slot returns false, so no flag is set and no rebind follows.
        return false;
    }
    /**
     * Slot 0 sets bit 0x1; its value from getSellerBlocked is passed to setVisGone for
     * mboundView10.
     */
    public final boolean onPrimaryFlagChanged(LiveData<Boolean> ViewModelPrimaryFlag, int fieldId) {
        // Only fieldId 0, the whole-object change that LiveData and ObservableField report, sets
        // the bit; any other fieldId returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true lets the base class request a rebind.
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2; its value from getBuyEnabled is passed to setVisGone for mboundView3.
     */
    public final boolean onSecondaryFlagChanged(LiveData<Boolean> ViewModelSecondaryFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4; its value from getInStore sets the enabled state of both a and
     * mboundView11.
     */
    public final boolean onTertiaryFlagChanged(LiveData<Boolean> ViewModelTertiaryFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8; the getTitle text goes into mboundView1.
     */
    public final boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10; the getOffShelfButtonText text goes into mboundView11.
     */
    public final boolean onActionTextChanged(LiveData<String> ViewModelActionText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20; one getGmStatus value feeds both mboundView13 and mboundView14.
     */
    public final boolean onStatusChanged(LiveData<GMStatus> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40; its value from getOwnGoods is passed to setVisGone for mboundView12.
     */
    public final boolean onContentFlagChanged(ObservableField<Boolean> ViewModelContentFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80; the getBuyButtonText text goes into a.
     */
    public final boolean onDescriptionChanged(LiveData<String> ViewModelDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100; the seller head image URL from getBookDetail goes to mboundView6.
     */
    public final boolean onBookInfoChanged(LiveData<BookDetailInfo> ViewModelBookInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200; its value from getBookMode is passed to setVisGone for mboundView5,
     * which also receives a click listener when bit 11 or 12 is set.
     */
    public final boolean onFollowFlagChanged(ObservableField<Boolean> ViewModelFollowFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400; the getChatButtonText text goes into mboundView8.
     */
    public final boolean onSubtitleChanged(ObservableField<String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a change that arrives during this
            // pass sets a fresh bit and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so every getter in this pass uses the same
        // instance.
        BookDetailViewModel viewModel = mViewModel;
        // These defaults of null listeners, false flags and null strings are what the views
        // receive when viewModel is null or a source or its value is absent.
        View.OnClickListener viewModelClickListener = null;
        View.OnClickListener viewModelFollowClickListener = null;
        AuthClickListener viewModelAuthClickListener = null;
        SyncClicker viewModelSyncClicker = null;
        AuthClickListener viewModelBuyClickListener = null;
        boolean viewModelPrimaryFlagGetValue = false;
        boolean viewModelSecondaryFlagGetValue = false;
        boolean viewModelTertiaryFlagGetValue = false;
        String viewModelTitleGet = null;
        String viewModelActionTextGetValue = null;
        String viewModelStatusGetValueStatusStr1 = null;
        String viewModelStatusGetValueTailStatusStr = null;
        boolean viewModelContentFlagGet = false;
        String viewModelDescriptionGetValue = null;
        String viewModelBookInfoGetValueSellerHeadImg = null;
        boolean viewModelFollowFlagGet = false;
        String viewModelSubtitleGet = null;

        // 0x1fff covers bits 0 to 12; when no bit is set, no source is read or re-registered.
        if ((dirtyFlags & 0x1fffL) != 0) {
                // Listeners are fetched only on bit 11 or 12, so a source change alone never
                // fetches them again.
                if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                    viewModelClickListener = viewModel.getHomeClickListener();
                    viewModelFollowClickListener = viewModel.getShopClickListener();
                    viewModelAuthClickListener = viewModel.getBuyClickListener();
                    viewModelSyncClicker = viewModel.getOffShelfClicker();
                    viewModelBuyClickListener = viewModel.getLiveBuyClickListener();
                }
                // each source is registered even without a view model, so an old one is dropped
                if ((dirtyFlags & 0x1801L) != 0) {
                        LiveData<Boolean> viewModelPrimaryFlag = null;
                        if (viewModel != null) {
                            viewModelPrimaryFlag = viewModel.getSellerBlocked();
                        }
                        updateLiveDataRegistration(0, viewModelPrimaryFlag);
                        // safeUnbox turns a null source or null value into false; for example,
                        // with dirtyFlags 0x1 only this block and the mboundView10 update run.
                        viewModelPrimaryFlagGetValue = ViewDataBinding.safeUnbox(viewModelPrimaryFlag != null ? viewModelPrimaryFlag.getValue() : null);
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        LiveData<Boolean> viewModelSecondaryFlag = null;
                        if (viewModel != null) {
                            viewModelSecondaryFlag = viewModel.getBuyEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelSecondaryFlag);
                        viewModelSecondaryFlagGetValue = ViewDataBinding.safeUnbox(viewModelSecondaryFlag != null ? viewModelSecondaryFlag.getValue() : null);
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        LiveData<Boolean> viewModelTertiaryFlag = null;
                        if (viewModel != null) {
                            viewModelTertiaryFlag = viewModel.getInStore();
                        }
                        updateLiveDataRegistration(2, viewModelTertiaryFlag);
                        viewModelTertiaryFlagGetValue = ViewDataBinding.safeUnbox(viewModelTertiaryFlag != null ? viewModelTertiaryFlag.getValue() : null);
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                        ObservableField<String> viewModelTitle = null;
                        if (viewModel != null) {
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(3, viewModelTitle);
                        if (viewModelTitle != null) {
                            // A null ObservableField or null content leaves the title null, and
                            // that null is what mboundView1 receives.
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        LiveData<String> viewModelActionText = null;
                        if (viewModel != null) {
                            viewModelActionText = viewModel.getOffShelfButtonText();
                        }
                        updateLiveDataRegistration(4, viewModelActionText);
                        if (viewModelActionText != null) {
                            viewModelActionTextGetValue = viewModelActionText.getValue();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        LiveData<GMStatus> viewModelStatus = null;
                        if (viewModel != null) {
                            viewModelStatus = viewModel.getGmStatus();
                        }
                        updateLiveDataRegistration(5, viewModelStatus);
                        GMStatus viewModelStatusGetValue = null;
                        if (viewModelStatus != null) {
                            viewModelStatusGetValue = viewModelStatus.getValue();
                        }
                        String viewModelStatusGetValueStatusStr = null;
                        if (viewModelStatusGetValue != null) {
                            // Both strings stay null when the LiveData or its value is null.
                            viewModelStatusGetValueTailStatusStr = viewModelStatusGetValue.getTailStatusStr();
                            viewModelStatusGetValueStatusStr = viewModelStatusGetValue.getStatusStr();
                        }
                        // The concatenation runs even without a status value, and Java then
                        // appends the word null after the fixed prefix and newline.
                        viewModelStatusGetValueStatusStr1 = ("鬼市\n") + (viewModelStatusGetValueStatusStr);
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        ObservableField<Boolean> viewModelContentFlag = null;
                        if (viewModel != null) {
                            viewModelContentFlag = viewModel.getOwnGoods();
                        }
                        updateRegistration(6, viewModelContentFlag);
                        viewModelContentFlagGet = ViewDataBinding.safeUnbox(viewModelContentFlag != null ? viewModelContentFlag.get() : null);
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        LiveData<String> viewModelDescription = null;
                        if (viewModel != null) {
                            viewModelDescription = viewModel.getBuyButtonText();
                        }
                        updateLiveDataRegistration(7, viewModelDescription);
                        if (viewModelDescription != null) {
                            viewModelDescriptionGetValue = viewModelDescription.getValue();
                        }
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                        LiveData<BookDetailInfo> viewModelBookInfo = null;
                        if (viewModel != null) {
                            viewModelBookInfo = viewModel.getBookDetail();
                        }
                        updateLiveDataRegistration(8, viewModelBookInfo);
                        BookDetailInfo viewModelBookInfoGetValue = null;
                        if (viewModelBookInfo != null) {
                            viewModelBookInfoGetValue = viewModelBookInfo.getValue();
                        }
                        if (viewModelBookInfoGetValue != null) {
                            // The image URL stays null when getBookDetail holds no value.
                            viewModelBookInfoGetValueSellerHeadImg = viewModelBookInfoGetValue.getSellerHeadImg();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                        ObservableField<Boolean> viewModelFollowFlag = null;
                        if (viewModel != null) {
                            viewModelFollowFlag = viewModel.getBookMode();
                        }
                        updateRegistration(9, viewModelFollowFlag);
                        viewModelFollowFlagGet = ViewDataBinding.safeUnbox(viewModelFollowFlag != null ? viewModelFollowFlag.get() : null);
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                        ObservableField<String> viewModelSubtitle = null;
                        if (viewModel != null) {
                            viewModelSubtitle = viewModel.getChatButtonText();
                        }
                        updateRegistration(10, viewModelSubtitle);
                        if (viewModelSubtitle != null) {
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // With a null view model every listener here is null, so these calls clear listeners
            // set by an earlier model.
            this.a.setOnClickListener(viewModelBuyClickListener);
            this.mboundView11.setOnClickListener(viewModelSyncClicker);
            this.mboundView4.setOnClickListener(viewModelClickListener);
            this.mboundView5.setOnClickListener(viewModelFollowClickListener);
            this.mboundView7.setOnClickListener(viewModelAuthClickListener);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // a and mboundView11 always share the same enabled state, since both take the
            // getInStore value.
            this.a.setEnabled(viewModelTertiaryFlagGetValue);
            this.mboundView11.setEnabled(viewModelTertiaryFlagGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.a, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The raw flag is handed to BindingAdapters.setVisGone as it is.
            BindingAdapters.setVisGone(this.mboundView10, viewModelPrimaryFlagGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelActionTextGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            BindingAdapters.setVisGone(this.mboundView12, viewModelContentFlagGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelStatusGetValueStatusStr1);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelStatusGetValueTailStatusStr);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            BindingAdapters.setVisGone(this.mboundView3, viewModelSecondaryFlagGetValue);
        }
        // 0x1a00 is bit 9 (0x200) combined with bits 11 and 12.
        if ((dirtyFlags & 0x1a00L) != 0) {
            BindingAdapters.setVisGone(this.mboundView5, viewModelFollowFlagGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The three trailing nulls fill the adapter's remaining parameters.
            BindingAdapters.setImageUrl(this.mboundView6, viewModelBookInfoGetValueSellerHeadImg, null, null, null);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The fixed argument depends on no source, so only the full-refresh bit re-applies it,
            // and a new view model alone does not.
            BindingAdapters.setGridDivider(this.e, "16,8,0,30");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryFlag
        flag 1 (0x2L): viewModel.secondaryFlag
        flag 2 (0x4L): viewModel.tertiaryFlag
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.actionText
        flag 5 (0x20L): viewModel.status
        flag 6 (0x40L): viewModel.contentFlag
        flag 7 (0x80L): viewModel.description
        flag 8 (0x100L): viewModel.bookInfo
        flag 9 (0x200L): viewModel.followFlag
        flag 10 (0x400L): viewModel.subtitle
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
