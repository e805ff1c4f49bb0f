/*
 * Binds a publish-form layout to a CirclePublishViewModel: it pushes the view model's observable
 * values, cover path, goods details and click or text listeners into the views, and pushes edited
 * title and content text back into the view model. Every change sets a bit in mDirtyFlags. Bits
 * 0x1 to 0x4000 stand for the fifteen observed fields, 0x8000 for a new view model and 0x10000 for
 * a full invalidate. executeBindings takes and clears those bits under the object lock, re-reads
 * only the values whose bits are set, and then writes only the views that depend on them.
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
import androidx.lifecycle.LiveData;

import com.zentarex.yj.common.bean.chat.ChatGoods;
import com.zentarex.yj.common.listener.SyncClicker;

/**
 * Each observed field has a local id from 0 to 14. That id is used in three places: the
 * updateRegistration call, the case in onFieldChange, and the bit 1 << id. All three must stay in
 * step.
 */
public class ContentBindingImpl extends GeneratedDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array. These two views carry ids but no bound
     * expressions, so they get fixed slots 31 and 32 out of the 33 that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 31 is handed to the super constructor as the NestedScrollView and slot 32 as the
        // LinearLayout, so these numbers must match the casts there.
        sViewsWithIds.put(com.zentarex.yj.R.id.content_frame, 31);
        sViewsWithIds.put(com.zentarex.yj.R.id.botm_frame, 32);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener contentWatcher = new InverseBindingListener() {
        // Runs when the content EditText changes. It copies the text into viewModel.content, and
        // does nothing if either the view model or its content field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            String contentInverse = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CirclePublishViewModel viewModel = mViewModel;

            // mViewModel is copied into a local first, so a concurrent setViewModel cannot turn it
            // null between the check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getContent() != null
                boolean viewModelGetContentJavaLangObjectNull = false;
                // viewModel.content
                androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

                // getContent may return null even with a view model present, so the second null
                // check below is needed before calling set.
                viewModelContent = viewModel.getContent();

                viewModelGetContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelGetContentJavaLangObjectNull) {
                    // Setting the field fires onContentChanged (bit 0x100), which later calls
                    // setText on this same EditText; TextViewBindingAdapter.setText returns early
                    // when the text already matches, which stops a write loop.
                    viewModelContent.set(((java.lang.String) (contentInverse)));
                }
            }
        }
    };
    /**
     * Mirrors contentWatcher for the title EditText, writing into viewModel.title through the same
     * two null checks.
     */
    public InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            String titleInverse = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CirclePublishViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getTitle() != null
                boolean viewModelGetTitleJavaLangObjectNull = false;
                // viewModel.title
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

                viewModelTitle = viewModel.getTitle();

                viewModelGetTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelGetTitleJavaLangObjectNull) {
                    // This write raises bit 0x200 through onTitleChanged, which re-sets
                    // titleEditText with the same text during the next executeBindings.
                    viewModelTitle.set(((java.lang.String) (titleInverse)));
                }
            }
        }
    };
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x10000
     * before any binding runs. Guard every read and write with synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views taken from fixed slots of the bindings array; each field's type must match the
     * view found at its slot in the layout.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.FrameLayout mboundView11;
    @NonNull
    public final android.widget.TextView priceLabel;
    @NonNull
    public final android.widget.FrameLayout mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    public final com.norvonor.widget.ShapeText mboundView17;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout goodsLayout;
    @NonNull
    public final android.widget.ImageView mboundView20;
    @NonNull
    public final android.widget.TextView mboundView26;
    @NonNull
    public final android.widget.TextView mboundView27;
    @NonNull
    public final android.widget.LinearLayout mboundView28;
    @NonNull
    public final android.widget.ImageView mboundView29;
    @NonNull
    public final android.widget.TextView confirmTextView;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.EditText titleEditText;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView descriptionView;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 33-slot array with the
     * tagged views and the two views listed in sViewsWithIds.
     */
    public ContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-filled bindings array; any slot index below must hold the view of the type
     * it is cast to, or the cast throws ClassCastException.
     */
    public ContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 15, which matches the fifteen local field ids 0 to 14 dispatched by
        // onFieldChange. The views after it are stored by the superclass and used here as
        // addTopic, contentEditText and so on.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.EditText) bindings[8]
            , (com.norvonor.widget.CusImageView) bindings[16]
            , (com.norvonor.widget.CusImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (com.norvonor.widget.TagTextView) bindings[19]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the tags
        // are free for other uses.
        this.addTopic.setTag(null);
        this.contentEditText.setTag(null);
        this.goodsImageView.setTag(null);
        this.ivCover.setTag(null);
        // Slot 0 is the root ConstraintLayout; slots 2 to 30 hold the rest, with slot 2 cast as
        // goodsLayout and slot 30 as confirmTextView.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.priceLabel = (android.widget.TextView) bindings[12];
        this.priceLabel.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.norvonor.widget.ShapeText) bindings[17];
        this.mboundView17.setTag(null);
        this.goodsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.goodsLayout.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.confirmTextView = (android.widget.TextView) bindings[30];
        this.confirmTextView.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleEditText = (android.widget.EditText) bindings[6];
        this.titleEditText.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[9];
        this.descriptionView.setTag(null);
        this.removeTopicButton.setTag(null);
        this.removeTopicIcon.setTag(null);
        this.removeTopicLabel.setTag(null);
        this.saleModeTip.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvTagPrice.setTag(null);
        this.ugcImagesPreview.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first full pass: with flag 0x10000 set, every guarded block in executeBindings
        // runs once, including the one-time spacing setup.
        invalidateAll();
    }

    /**
     * Marks everything dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. 0x10000 alone is enough because every mask in
                // executeBindings includes it, so all values are re-read and all views written.
                mDirtyFlags = 0x10000L;
        }
        // Called outside the lock so the rebind request does not hold the monitor.
        requestRebind();
    }

    /**
     * True while any dirty bit remains. Only executeBindings clears the flags back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 28 is the only one this binding accepts. Any other id returns false and leaves
     * state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null variable of another type makes the cast throw ClassCastException; null is
        // accepted and clears the view model.
        if (28 == variableId) {
            setViewModel((CirclePublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x8000, so the next pass re-reads every field and
     * re-registers on the new view model's observables, dropping the old ones.
     */
    public void setViewModel(@Nullable CirclePublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is part of every mask except the final spacing check, so the spacing setup is
            // not repeated on a view model change.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies property observers of this binding under the same id 28 that setVariable uses,
        // then schedules the rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Dispatches an observable change by the local id it was registered under in executeBindings.
     * An id outside 0 to 14 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBidVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTitleShownChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSaleModeChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onTitleCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onLiveTextChanged((ObservableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onGoodsChanged((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.chat.ChatGoods>) object, fieldId);
            case 8 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onBuyingModeChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onGoodsSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onTagPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onActivatedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onTypeTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Returning false tells the caller nothing became dirty, so no rebind is requested.
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1 and reports a change; any other fieldId on this observable is
     * ignored. The fourteen handlers below follow the same pattern, each with its own bit.
     */
    public final boolean onBidVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBidVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleShownChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTitleShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered under local id 2 on the view model's content-count field; it sets bit 0x4, which
     * refreshes descriptionView.
     */
    public final boolean onSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelContentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSaleModeChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSaleMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered through updateLiveDataRegistration for the cover path LiveData under local id 5;
     * bit 0x20 refreshes ivCover.
     */
    public final boolean onLiveTextChanged(ObservableLiveData<java.lang.String> ViewModelCoverPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the validity-text field (local id 6); bit 0x40 drives priceLabel's text.
     */
    public final boolean onDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelValidityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGoodsChanged(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.chat.ChatGoods> ViewModelChatGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBuyingModeChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBuyingMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGoodsSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGoodsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the view model's classfy-name field (local id 12); bit 0x1000 drives mboundView10's
     * text.
     */
    public final boolean onTagPriceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelClassfyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActivatedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActivated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTypeTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, each dirty group re-reads its value from the view model and
     * re-registers its observable. Then each dirty group writes its views. A read mask and its
     * write mask must be identical, or a view would receive the null or false default instead of
     * the real value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means any change during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        CirclePublishViewModel viewModel = mViewModel;
        // viewModel.getBidVisible().get()
        boolean viewModelBidVisible = false;
        // viewModel.getTitleShown().get()
        boolean viewModelTitleShown = false;
        // !viewModel.getTitleShown().get()
        boolean viewModelTitleHidden = false;
        // viewModel.getContentCount().get()
        java.lang.String viewModelContentCount = null;
        // viewModel.getSaleMode().get()
        boolean viewModelSaleMode = false;
        // !viewModel.getSaleMode().get()
        boolean viewModelNotSaleMode = false;
        // viewModel listeners
        android.view.View.OnClickListener viewModelClearGoodsListener = null;
        android.view.View.OnClickListener viewModelCoverListener = null;
        android.view.View.OnClickListener viewModelPriceListener = null;
        SyncClicker viewModelPersonalListener = null;
        android.view.View.OnClickListener viewModelClearCoverListener = null;
        SyncClicker viewModelSubmitClicker = null;
        android.view.View.OnClickListener viewModelRemoveTopicListener = null;
        TextViewBindingAdapter.OnTextChanged viewModelTitleWatcher = null;
        TextViewBindingAdapter.OnTextChanged viewModelContentWatcher = null;
        android.view.View.OnClickListener viewModelValidityListener = null;
        android.view.View.OnClickListener viewModelTypeListener = null;
        android.view.View.OnClickListener viewModelTopicListener = null;
        android.view.View.OnClickListener viewModelConfirmListener = null;
        // viewModel.getTitleCount().get()
        java.lang.String viewModelTitleCount = null;
        // viewModel.getCoverPath() value
        java.lang.String viewModelCoverPath = null;
        // viewModel.getValidityText().get()
        java.lang.String viewModelValidityText = null;
        // viewModel.getChatGoods().get() properties
        java.lang.String chatGoodsGoodsImg = null;
        java.lang.CharSequence chatGoodsStyledGoodsName = null;
        java.lang.String chatGoodsTagPriceStr = null;
        boolean chatGoodsIsCounterGoods = false;
        // viewModel.getContent().get()
        java.lang.String viewModelContent = null;
        // viewModel.getTitle().get()
        java.lang.String viewModelTitle = null;
        // viewModel.getBuyingMode().get()
        boolean viewModelBuyingMode = false;
        // viewModel.getGoodsSelected().get()
        boolean viewModelGoodsSelected = false;
        // !viewModel.getGoodsSelected().get()
        boolean viewModelGoodsNotSelected = false;
        // viewModel.getClassfyName().get()
        java.lang.String viewModelClassfyName = null;
        // viewModel.getActivated().get()
        boolean viewModelActivated = false;
        // viewModel.getTypeTitle().get()
        java.lang.String viewModelTypeTitle = null;

        // Each read mask is 0x18000 plus one field bit. For example, a sale-mode change sets only
        // 0x8, so 0x8 & 0x18001 is 0, this block is skipped, and only the 0x18008 block runs.
        if ((dirtyFlags & 0x18001L) != 0) {
            ObservableField<java.lang.Boolean> viewModelGetBidVisible = null;
            if (viewModel != null) {
                // read viewModel.getBidVisible()
                viewModelGetBidVisible = viewModel.getBidVisible();
            }
            // Re-registers local id 0 on whatever observable the current view model returns;
            // passing null drops the earlier registration.
            updateRegistration(0, viewModelGetBidVisible);

            // safeUnbox turns a null Boolean, from a null field or a null view model, into false.
            viewModelBidVisible = ViewDataBinding.safeUnbox(viewModelGetBidVisible != null ? viewModelGetBidVisible.get() : null);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            ObservableField<java.lang.Boolean> viewModelGetTitleShown = null;
            if (viewModel != null) {
                // read viewModel.getTitleShown()
                viewModelGetTitleShown = viewModel.getTitleShown();
            }
            updateRegistration(1, viewModelGetTitleShown);

            viewModelTitleShown = ViewDataBinding.safeUnbox(viewModelGetTitleShown != null ? viewModelGetTitleShown.get() : null);
            // The negation is computed once here and used for removeTopicButton, so goodsLayout
            // and removeTopicButton always receive opposite flags.
            viewModelTitleHidden = !viewModelTitleShown;
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            ObservableField<java.lang.String> viewModelGetContentCount = null;
            if (viewModel != null) {
                // read viewModel.getContentCount()
                viewModelGetContentCount = viewModel.getContentCount();
            }
            updateRegistration(2, viewModelGetContentCount);

            // With no view model or no field, viewModelContentCount stays null and descriptionView
            // is set to null text.
            if (viewModelGetContentCount != null) {
                viewModelContentCount = viewModelGetContentCount.get();
            }
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            ObservableField<java.lang.Boolean> viewModelGetSaleMode = null;
            if (viewModel != null) {
                // read viewModel.getSaleMode()
                viewModelGetSaleMode = viewModel.getSaleMode();
            }
            updateRegistration(3, viewModelGetSaleMode);

            viewModelSaleMode = ViewDataBinding.safeUnbox(viewModelGetSaleMode != null ? viewModelGetSaleMode.get() : null);
            viewModelNotSaleMode = !viewModelSaleMode;
        }
        // Listeners are not observed. They are read only when the view model is replaced or
        // everything is invalidated, so a listener swapped inside the same view model is not
        // picked up until then.
        if ((dirtyFlags & 0x18000L) != 0) {
                // If the view model is null, every listener stays null and the write phase below
                // clears the click listeners and text callbacks on the views.
                if (viewModel != null) {
                    viewModelClearGoodsListener = viewModel.getClearGoodsListener();
                    viewModelCoverListener = viewModel.getCoverListener();
                    viewModelPriceListener = viewModel.getPriceListener();
                    viewModelPersonalListener = viewModel.getPersonalListener();
                    viewModelClearCoverListener = viewModel.getClearCoverListener();
                    viewModelSubmitClicker = viewModel.getSubmitClicker();
                    viewModelRemoveTopicListener = viewModel.getRemoveTopicListener();
                    viewModelTitleWatcher = viewModel.getTitleWatcher();
                    viewModelContentWatcher = viewModel.getContentWatcher();
                    viewModelValidityListener = viewModel.getValidityListener();
                    viewModelTypeListener = viewModel.getTypeListener();
                    viewModelTopicListener = viewModel.getTopicListener();
                    viewModelConfirmListener = viewModel.getConfirmListener();
            }
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            ObservableField<java.lang.String> viewModelGetTitleCount = null;
                if (viewModel != null) {
                    // read viewModel.getTitleCount()
                    viewModelGetTitleCount = viewModel.getTitleCount();
                }
                updateRegistration(4, viewModelGetTitleCount);


                if (viewModelGetTitleCount != null) {
                    // read viewModel.getTitleCount().get()
                    viewModelTitleCount = viewModelGetTitleCount.get();
                }
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            LiveData viewModelGetCoverPath = null;
                if (viewModel != null) {
                    // read viewModel.getCoverPath()
                    viewModelGetCoverPath = viewModel.getCoverPath();
                }
                // LiveData uses its own registration call. Local id 5 must still match case 5 in
                // onFieldChange.
                updateLiveDataRegistration(5, viewModelGetCoverPath);


                if (viewModelGetCoverPath != null) {
                    // The value returned by e() is cast to String, so the LiveData must hold a
                    // String or null.
                    viewModelCoverPath = (java.lang.String) viewModelGetCoverPath.e();
                }
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            ObservableField<java.lang.String> viewModelGetValidityText = null;
                if (viewModel != null) {
                    // read viewModel.getValidityText()
                    viewModelGetValidityText = viewModel.getValidityText();
                }
                updateRegistration(6, viewModelGetValidityText);


                if (viewModelGetValidityText != null) {
                    // read viewModel.getValidityText().get()
                    viewModelValidityText = viewModelGetValidityText.get();
                }
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            ObservableField<ChatGoods> viewModelGetChatGoods = null;
            ChatGoods viewModelChatGoods = null;
                if (viewModel != null) {
                    // read viewModel.getChatGoods()
                    viewModelGetChatGoods = viewModel.getChatGoods();
                }
                updateRegistration(7, viewModelGetChatGoods);


                if (viewModelGetChatGoods != null) {
                    // read viewModel.getChatGoods().get()
                    viewModelChatGoods = viewModelGetChatGoods.get();
                }

            // A null goods object leaves the image URL, styled name and price string null and the
            // counter flag false, and those defaults are written to the goods views.
            if (viewModelChatGoods != null) {
                chatGoodsGoodsImg = viewModelChatGoods.getGoodsImg();
                chatGoodsStyledGoodsName = viewModelChatGoods.getStyledGoodsName();
                chatGoodsTagPriceStr = viewModelChatGoods.getTagPriceStr();
                chatGoodsIsCounterGoods = viewModelChatGoods.isCounterGoods();
            }
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            ObservableField<java.lang.String> viewModelGetContent = null;
            if (viewModel != null) {
                // read viewModel.getContent()
                viewModelGetContent = viewModel.getContent();
            }
            updateRegistration(8, viewModelGetContent);

            if (viewModelGetContent != null) {
                viewModelContent = viewModelGetContent.get();
            }
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            ObservableField<java.lang.String> viewModelGetTitle = null;
            if (viewModel != null) {
                // read viewModel.getTitle()
                viewModelGetTitle = viewModel.getTitle();
            }
            updateRegistration(9, viewModelGetTitle);

            if (viewModelGetTitle != null) {
                viewModelTitle = viewModelGetTitle.get();
            }
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            ObservableField<java.lang.Boolean> viewModelGetBuyingMode = null;
                if (viewModel != null) {
                    // read viewModel.getBuyingMode()
                    viewModelGetBuyingMode = viewModel.getBuyingMode();
                }
                updateRegistration(10, viewModelGetBuyingMode);

            viewModelBuyingMode = ViewDataBinding.safeUnbox(viewModelGetBuyingMode != null ? viewModelGetBuyingMode.get() : null);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            ObservableField<java.lang.Boolean> viewModelGetGoodsSelected = null;
                if (viewModel != null) {
                    // read viewModel.getGoodsSelected()
                    viewModelGetGoodsSelected = viewModel.getGoodsSelected();
                }
                updateRegistration(11, viewModelGetGoodsSelected);

            viewModelGoodsSelected = ViewDataBinding.safeUnbox(viewModelGetGoodsSelected != null ? viewModelGetGoodsSelected.get() : null);
            // read !viewModel.getGoodsSelected().get()
            viewModelGoodsNotSelected = !viewModelGoodsSelected;
        }
        // 0x19000 is 0x18000 plus bit 0x1000 (local id 12); the next two masks add 0x2000 and
        // 0x4000 in the same way.
        if ((dirtyFlags & 0x19000L) != 0) {
            ObservableField<java.lang.String> viewModelGetClassfyName = null;
                if (viewModel != null) {
                    // read viewModel.getClassfyName()
                    viewModelGetClassfyName = viewModel.getClassfyName();
                }
                updateRegistration(12, viewModelGetClassfyName);


                if (viewModelGetClassfyName != null) {
                    // read viewModel.getClassfyName().get()
                    viewModelClassfyName = viewModelGetClassfyName.get();
                }
        }
        // Activated state for mboundView29; false when the field or the view model is missing.
        if ((dirtyFlags & 0x1a000L) != 0) {
            ObservableField<java.lang.Boolean> viewModelGetActivated = null;
                if (viewModel != null) {
                    // read viewModel.getActivated()
                    viewModelGetActivated = viewModel.getActivated();
                }
                updateRegistration(13, viewModelGetActivated);

            viewModelActivated = ViewDataBinding.safeUnbox(viewModelGetActivated != null ? viewModelGetActivated.get() : null);
        }
        // Type title text for mboundView26, which the sale-mode block also shows or hides.
        if ((dirtyFlags & 0x1c000L) != 0) {
            ObservableField<java.lang.String> viewModelGetTypeTitle = null;
                if (viewModel != null) {
                    // read viewModel.getTypeTitle()
                    viewModelGetTypeTitle = viewModel.getTypeTitle();
                }
                updateRegistration(14, viewModelGetTypeTitle);


                if (viewModelGetTypeTitle != null) {
                    // read viewModel.getTypeTitle().get()
                    viewModelTypeTitle = viewModelGetTypeTitle.get();
                }
        }

        // Same mask as the listener read block, so listeners are written only when they were
        // actually read.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.addTopic.setOnClickListener(viewModelTopicListener);
            // Installs the view model's on-text-changed callback, and also contentWatcher as the
            // inverse listener that copies edits back into viewModel.content.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelContentWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentWatcher);
            this.mboundView10.setOnClickListener(viewModelPersonalListener);
            this.mboundView11.setOnClickListener(viewModelValidityListener);
            this.mboundView13.setOnClickListener(viewModelPriceListener);
            this.mboundView20.setOnClickListener(viewModelClearGoodsListener);
            this.mboundView27.setOnClickListener(viewModelSubmitClicker);
            this.mboundView28.setOnClickListener(viewModelTypeListener);
            this.confirmTextView.setOnClickListener(viewModelConfirmListener);
            this.mboundView4.setOnClickListener(viewModelCoverListener);
            this.mboundView5.setOnClickListener(viewModelClearCoverListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelTitleWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
            // removeTopicIcon, removeTopicLabel and saleModeTip all receive the same remove-topic
            // listener.
            this.removeTopicIcon.setOnClickListener(viewModelRemoveTopicListener);
            this.removeTopicLabel.setOnClickListener(viewModelRemoveTopicListener);
            this.saleModeTip.setOnClickListener(viewModelRemoveTopicListener);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // Content text is written only when its own bit or a full or view-model change is set,
            // which avoids resetting the cursor on unrelated changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEditText, viewModelContent);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // Goods values are written together: the image URL goes to goodsImageView, the counter
            // flag to mboundView17, the styled goods name to tvTagPrice, and the tag price string
            // to ugcImagesPreview.
            BindingAdapters.setImageUrl(this.goodsImageView, chatGoodsGoodsImg, null, null, null);
            BindingAdapters.setVisGone(this.mboundView17, chatGoodsIsCounterGoods);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagPrice, chatGoodsStyledGoodsName);
            BindingAdapters.setText(this.ugcImagesPreview, chatGoodsTagPriceStr);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            BindingAdapters.setImageUrl(this.ivCover, viewModelCoverPath, null, null, null);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelClassfyName);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            BindingAdapters.setVisGone(this.mboundView11, viewModelBuyingMode);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, viewModelValidityText);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // mboundView13 and tvGoodsName get the sale-mode flag while mboundView26 gets its
            // negation, so a single change flips both groups.
            BindingAdapters.setVisGone(this.mboundView13, viewModelSaleMode);
            BindingAdapters.setVisGone(this.mboundView26, viewModelNotSaleMode);
            BindingAdapters.setVisGone(this.tvGoodsName, viewModelSaleMode);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // mboundView14 and mboundView15 receive opposite values of the goods-selected flag.
            BindingAdapters.setVisGone(this.mboundView14, viewModelGoodsNotSelected);
            BindingAdapters.setVisGone(this.mboundView15, viewModelGoodsSelected);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // goodsLayout takes the title-shown flag and removeTopicButton takes its negation,
            // both computed in the 0x18002 block.
            BindingAdapters.setVisGone(this.goodsLayout, viewModelTitleShown);
            BindingAdapters.setVisGone(this.removeTopicButton, viewModelTitleHidden);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            BindingAdapters.setVisGone(this.mboundView20, viewModelBidVisible);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelTypeTitle);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            BindingAdapters.setActivated(this.mboundView29, viewModelActivated);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditText, viewModelTitle);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleCount);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelContentCount);
        }
        // Bit 0x10000 is set only by invalidateAll, so the spacing string is applied on the first
        // bind and on explicit full invalidations, not on a view model change.
        if ((dirtyFlags & 0x10000L) != 0) {
            // one-time layout setup on full rebind
            BindingAdapters.setSpacing(this.removeTopicButton, "16,10,8,0");
        }
    }
}
