/*
 * Binds a market screen layout to a GhostMarketViewModel. Views are collected into numbered slots,
 * eight observables on the view model are watched, and each change sets a bit in mDirtyFlags that
 * executeBindings later turns into view updates. setGhost and invalidateAll mark broad sets of
 * bits, while onFieldChange marks one observable's bit. executeBindings takes and resets the bits
 * under the lock, re-reads only the observables whose bits are set, and writes them to the search
 * box, frames, images and click targets. Text typed into the search box flows back to the view
 * model's inputText through searchTextListener, so that field is two-way.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.R;

public class GhostHomeBinding extends GhostMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 18 to 33 are views located only by id; slots 0 to 17 are not in this table and are
        // the views the constructor assigns and binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_bg, 18);
        sViewsWithIds.put(R.id.token_fd, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.iv_search, 21);
        sViewsWithIds.put(R.id.tv_word, 22);
        sViewsWithIds.put(R.id.swipe, 23);
        sViewsWithIds.put(R.id.app_bar, 24);
        sViewsWithIds.put(R.id.tkb, 25);
        sViewsWithIds.put(R.id.tkv99, 26);
        sViewsWithIds.put(R.id.bn_share, 27);
        sViewsWithIds.put(R.id.tkv2, 28);
        sViewsWithIds.put(R.id.chat_frame, 29);
        sViewsWithIds.put(R.id.tab, 30);
        sViewsWithIds.put(R.id.pager, 31);
        sViewsWithIds.put(R.id.tv_timer, 32);
        sViewsWithIds.put(R.id.btm, 33);
    }
    /**
     * The ten fields below are bound views held only by this subclass, filled from slots 5, 6, 8,
     * 9 and 12 to 17 in the constructor.
     */
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.view.View overlayView;
    @NonNull
    public final android.widget.FrameLayout leftFrame;
    @NonNull
    public final android.widget.FrameLayout rightFrame;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.TextView backText;
    @NonNull
    public final ImageView searchIcon2;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final CusImageView cusImage;
    @NonNull
    public final ImageView clearIcon;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the search box text changes: it reads the text as a String and writes it into
        // viewModel.inputText, skipping the write when either the view model or its inputText is
        // null, so typing then leaves the model unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.getValue()
            //         is viewModel.inputText.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel
            com.zentarex.yj.mall.ghost.GhostMarketViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputText
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelInputText = null;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    // Writing the LiveData lets the observer registered at local field 7 report a
                    // change, which sets bit 0x80, so the next pass sends the value back to the
                    // search box.
                    viewModelInputText.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x80 stand for the eight observed fields in local-field order (inputCursor,
     * marketOpen, hasProductImg, prizeShown, headImg2, editTitle, productImgField, inputText),
     * 0x100 for a new view model and 0x200 for a full invalidate; -1 holds only until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;
    public GhostHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: 0 to 17 for bound views and 18 to 33 for the id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public GhostHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching the eight cases in onFieldChange
        // and the eight registration slots used in executeBindings. The casts after it are
        // positional and follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.norvonor.widget.SwipeRefreshLayoutCompat) bindings[23]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[30]
            , (android.view.View) bindings[18]
            , (com.norvonor.widget.AutoToolbar) bindings[25]
            , (com.norvonor.widget.AdjustImageView) bindings[4]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[19]
            , (com.norvonor.widget.AutoToolbar) bindings[20]
            , (com.norvonor.widget.TransImageview) bindings[1]
            , (com.norvonor.widget.TimerText) bindings[32]
            , (android.widget.TextView) bindings[22]
            );
        // Every bound view's tag is cleared, whether the base class or this class holds the field,
        // so that tag is free again for other use.
        this.constraintContent.setTag(null);
        this.frameOverlay.setTag(null);
        this.searchInput.setTag(null);
        this.titleView = (android.widget.TextView) bindings[12];
        this.titleView.setTag(null);
        this.overlayView = (android.view.View) bindings[13];
        this.overlayView.setTag(null);
        this.leftFrame = (android.widget.FrameLayout) bindings[14];
        this.leftFrame.setTag(null);
        this.rightFrame = (android.widget.FrameLayout) bindings[15];
        this.rightFrame.setTag(null);
        this.dividerView = (android.view.View) bindings[16];
        this.dividerView.setTag(null);
        this.backText = (android.widget.TextView) bindings[17];
        this.backText.setTag(null);
        this.searchIcon2 = (android.widget.ImageView) bindings[5];
        this.searchIcon2.setTag(null);
        this.hintText = (android.widget.TextView) bindings[6];
        this.hintText.setTag(null);
        this.cusImage = (com.norvonor.widget.CusImageView) bindings[8];
        this.cusImage.setTag(null);
        this.clearIcon = (android.widget.ImageView) bindings[9];
        this.clearIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.linearLayout.setTag(null);
        this.adjustImage.setTag(null);
        this.transImage.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every section enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, yet every mask in executeBindings includes 0x200, so a
                // full invalidate re-runs all sections; for example 0x200 & 0x301 is 0x200, which
                // is non-zero.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 28 is the only variable id this layout accepts; any other id returns false and leaves
        // the binding untouched.
        if (28 == variableId) {
            setGhost((com.zentarex.yj.mall.ghost.GhostMarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGhost(@Nullable com.zentarex.yj.mall.ghost.GhostMarketViewModel Ghost) {
        this.mViewModel = Ghost;
        synchronized(this) {
            // Bit 0x100 is in every mask except the 0x200-only divider section, so swapping the
            // view model re-reads every value and listener but does not redo the divider.
            mDirtyFlags |= 0x100L;
        }
        // Property 28 is the same id that setVariable routes here.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings; an id outside 0 to 7 returns false and
        // leaves the flags as they are.
        switch (localFieldId) {
            case 0 :
                return clearIntLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return clearMarketOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return clearHasProductImg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return clearPrizeShown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return clearHeadImg2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return clearEditTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return clearProductImgField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return clearInputText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets, not clears, the bit for slot 0, inputCursor (0x1). As in the seven methods after it, a
     * fieldId other than 0 is ignored and returns false.
     */
    public final boolean clearIntLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, slot 1: marketOpen, which drives the enabled state of the search box and titleView.
     */
    public final boolean clearMarketOpen(androidx.lifecycle.LiveData<java.lang.Boolean> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, slot 2: hasProductImg, which drives the visibility call for frameOverlay.
     */
    public final boolean clearHasProductImg(androidx.databinding.ObservableField<java.lang.Boolean> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, slot 3: prizeShown, which drives the visibility call for leftFrame.
     */
    public final boolean clearPrizeShown(androidx.databinding.ObservableField<java.lang.Boolean> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, slot 4: headImg2, which drives adjustImage's image and transImage's visibility.
     */
    public final boolean clearHeadImg2(androidx.lifecycle.MutableLiveData<java.lang.String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, slot 5: editTitle, shown as the search box hint.
     */
    public final boolean clearEditTitle(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, slot 6: productImgField, the image URL loaded into cusImage.
     */
    public final boolean clearProductImgField(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, slot 7: inputText, the search box text.
     */
    public final boolean clearInputText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.marketOpen.getValue()
        java.lang.Boolean viewModelMarketOpenGetValue = null;
        // viewModel.prizeShown
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrizeShown = null;
        // viewModel.prizeShown.get()
        java.lang.Boolean viewModelPrizeShownGet = null;
        // viewModel.marketOpen
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMarketOpen = null;
        // viewModel.rightClick
        com.zentarex.yj.common.listener.AuthClickListener viewModelRightClick = null;
        // viewModel.categoryClick
        android.view.View.OnClickListener viewModelCategoryClick = null;
        // viewModel.closeHintClick
        android.view.View.OnClickListener viewModelCloseHintClick = null;
        // viewModel.editTitle
        androidx.databinding.ObservableField<java.lang.String> viewModelEditTitle = null;
        // negation of headImg2Empty
        boolean headImg2NotEmpty = false;
        // viewModel.hasProductImg.get()
        java.lang.Boolean viewModelHasProductImgGet = null;
        // viewModel.sendClicker
        com.zentarex.yj.common.listener.SyncClicker viewModelSendClicker = null;
        // viewModel.inputText
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelInputText = null;
        // viewModel.myMallClickListener
        com.zentarex.yj.common.listener.AuthClickListener viewModelMyMallClickListener = null;
        // viewModel.goodsDetailClick
        android.view.View.OnClickListener viewModelGoodsDetailClick = null;
        // viewModel.headImg2.getValue() is an empty string; a null value counts as not empty
        boolean headImg2Empty = false;
        // viewModel.searchClick
        android.view.View.OnClickListener viewModelSearchClick = null;
        // viewModel.productImgField
        androidx.databinding.ObservableField<java.lang.String> viewModelProductImgField = null;
        // viewModel.detailClick
        com.zentarex.yj.common.listener.AuthClickListener viewModelDetailClick = null;
        // viewModel.hasProductImg
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasProductImg = null;
        // viewModel
        com.zentarex.yj.mall.ghost.GhostMarketViewModel viewModel = mViewModel;
        // viewModel.inputCursor.getValue()
        java.lang.Integer viewModelInputCursorGetValue = null;
        // viewModel.textAfterChanged
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelTextAfterChanged = null;
        // viewModel.headImg2
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeadImg2 = null;
        // viewModel.headImg2.getValue()
        java.lang.String viewModelHeadImg2GetValue = null;
        // viewModel.inputText.getValue()
        java.lang.CharSequence viewModelInputTextGetValue = null;
        // viewModel.inputCursor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInputCursor = null;
        // viewModel.productImgField.get()
        java.lang.String viewModelProductImgFieldGet = null;
        // viewModel.ruleClick
        android.view.View.OnClickListener viewModelRuleClick = null;
        // viewModel.shareClick
        android.view.View.OnClickListener viewModelShareClick = null;
        // viewModel.editTitle.get()
        java.lang.String viewModelEditTitleGet = null;
        // viewModel.textChangedListener
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelTextChangedListener = null;

        // Skips every read when no bit in 0x3ff is set; inside, each block re-fetches one
        // observable when its own bit, the view-model bit 0x100 or the invalidate bit 0x200 is
        // set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if (((dirtyFlags & 0x301L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.inputCursor
                        viewModelInputCursor = viewModel.getInputCursor();
                    }
                    // Registration runs even when viewModel is null and then passes null, so slot
                    // 0 always follows the current view model's observable; the value stays null
                    // and safeUnbox later turns it into 0.
                    updateLiveDataRegistration(0, viewModelInputCursor);
                    if (viewModelInputCursor != null) {
                        // read viewModel.inputCursor.getValue()
                        viewModelInputCursorGetValue = viewModelInputCursor.getValue();
                    }
            }
            if (((dirtyFlags & 0x302L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.marketOpen
                        viewModelMarketOpen = viewModel.getMarketOpen();
                    }
                    updateLiveDataRegistration(1, viewModelMarketOpen);
                    if (viewModelMarketOpen != null) {
                        // read viewModel.marketOpen.getValue()
                        viewModelMarketOpenGetValue = viewModelMarketOpen.getValue();
                    }
            }
            if (((dirtyFlags & 0x304L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.hasProductImg
                        viewModelHasProductImg = viewModel.getHasProductImg();
                    }
                    updateRegistration(2, viewModelHasProductImg);
                    if (viewModelHasProductImg != null) {
                        // read viewModel.hasProductImg.get()
                        viewModelHasProductImgGet = viewModelHasProductImg.get();
                    }
            }
            if (((dirtyFlags & 0x308L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.prizeShown
                        viewModelPrizeShown = viewModel.getPrizeShownField();
                    }
                    updateRegistration(3, viewModelPrizeShown);
                    if (viewModelPrizeShown != null) {
                        // read viewModel.prizeShown.get()
                        viewModelPrizeShownGet = viewModelPrizeShown.get();
                    }
            }
            if (((dirtyFlags & 0x310L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.headImg2
                        viewModelHeadImg2 = viewModel.getHeadImg();
                    }
                    updateLiveDataRegistration(4, viewModelHeadImg2);
                    if (viewModelHeadImg2 != null) {
                        // read viewModel.headImg2.getValue()
                        viewModelHeadImg2GetValue = viewModelHeadImg2.getValue();
                    }


                    // Example: the value "" gives headImg2Empty true and headImg2NotEmpty false,
                    // while null or any non-empty string gives headImg2NotEmpty true, which is the
                    // value passed to setVisGone for transImage.
                    headImg2Empty = viewModelHeadImg2GetValue != null ? viewModelHeadImg2GetValue.isEmpty() : false;
                    headImg2NotEmpty = !headImg2Empty;
            }
            if (((dirtyFlags & 0x320L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.editTitle
                        viewModelEditTitle = viewModel.getEditTitle();
                    }
                    updateRegistration(5, viewModelEditTitle);
                    if (viewModelEditTitle != null) {
                        // read viewModel.editTitle.get()
                        viewModelEditTitleGet = viewModelEditTitle.get();
                    }
            }
            if (((dirtyFlags & 0x340L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.productImgField
                        viewModelProductImgField = viewModel.getProductImg();
                    }
                    updateRegistration(6, viewModelProductImgField);
                    if (viewModelProductImgField != null) {
                        // read viewModel.productImgField.get()
                        viewModelProductImgFieldGet = viewModelProductImgField.get();
                    }
            }
            if (((dirtyFlags & 0x380L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.getInputText();
                    }
                    updateLiveDataRegistration(7, viewModelInputText);
                    if (viewModelInputText != null) {
                        // read viewModel.inputText.getValue()
                        viewModelInputTextGetValue = viewModelInputText.getValue();
                    }
            }
        // Listeners are not observed, so they are re-read only when the view model is replaced or
        // everything is invalidated; a listener the view model swaps out later is picked up only
        // on one of those passes.
        if ((dirtyFlags & 0x300L) != 0) {
            if (viewModel != null) {
                // read viewModel.myMallClickListener
                viewModelMyMallClickListener = viewModel.getMyMallClickListener();
                // read viewModel.textAfterChanged
                viewModelTextAfterChanged = viewModel.getAfterTextChanged();
                // read viewModel.rightClick
                viewModelRightClick = viewModel.getLuckyDrawClick();
                // read viewModel.searchClick
                viewModelSearchClick = viewModel.getSearchClick();
                // read viewModel.textChangedListener
                viewModelTextChangedListener = viewModel.getTextChangedListener();
                // read viewModel.shareClick
                viewModelShareClick = viewModel.getShareClick();
                // read viewModel.ruleClick
                viewModelRuleClick = viewModel.getRuleClick();
                // read viewModel.closeHintClick
                viewModelCloseHintClick = viewModel.getCloseHintClick();
                // read viewModel.detailClick
                viewModelDetailClick = viewModel.getDiscountChatClick();
                // read viewModel.categoryClick
                viewModelCategoryClick = viewModel.getCategoryClick();
                // read viewModel.goodsDetailClick
                viewModelGoodsDetailClick = viewModel.getGoodsDetailClick();
                // read viewModel.sendClicker
                viewModelSendClicker = viewModel.getSendClicker();
            }
        }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // safeUnbox maps a null Boolean to false, so a missing view model or an unset
            // hasProductImg passes false.
            BindingAdapters.setVisGone(this.frameOverlay, androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasProductImgGet));
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelInputTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Both the search box and titleView get the same enabled state from marketOpen; a null
            // value counts as false.
            this.searchInput.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarketOpenGetValue));
            this.titleView.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarketOpenGetValue));
        }
        // Runs after setText, so when both bits are set the cursor index is applied to the new
        // text; EditText.setSelection throws IndexOutOfBoundsException for an index past the text
        // length, and a null cursor value becomes 0.
        if ((dirtyFlags & 0x301L) != 0) {

            this.searchInput.setSelection(androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputCursorGetValue));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.searchInput.setHint(viewModelEditTitleGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Passing searchTextListener here is what makes the text two-way: typing reaches the
            // view model's text-changed and after-changed callbacks, and the listener pushes the
            // text into inputText. The before-change callback is left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelTextChangedListener, viewModelTextAfterChanged, searchTextListener);
            this.titleView.setOnClickListener(viewModelSendClicker);
            this.overlayView.setOnClickListener(viewModelCategoryClick);
            this.rightFrame.setOnClickListener(viewModelRightClick);
            this.dividerView.setOnClickListener(viewModelCloseHintClick);
            this.backText.setOnClickListener(viewModelMyMallClickListener);
            this.searchIcon2.setOnClickListener(viewModelRuleClick);
            this.hintText.setOnClickListener(viewModelShareClick);
            this.cusImage.setOnClickListener(viewModelGoodsDetailClick);
            this.clearIcon.setOnClickListener(viewModelDetailClick);
            // titleText and linearLayout share the searchClick listener, so a tap on either one
            // triggers it.
            this.titleText.setOnClickListener(viewModelSearchClick);
            this.linearLayout.setOnClickListener(viewModelSearchClick);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            BindingAdapters.setVisGone(this.leftFrame, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrizeShownGet));
        }
        if ((dirtyFlags & 0x340L) != 0) {

            BindingAdapters.setImageUrl(this.cusImage, viewModelProductImgFieldGet, null, null, null);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Depends on no bound value, so it runs only on the full invalidate bit 0x200, not
            // when the view model changes.
            BindingAdapters.setLineDivider(this.recyclerView, "0,0,8,0", 0);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // adjustImage and transImage update together from one read of headImg2.
            BindingAdapters.setImageUrl(this.adjustImage, viewModelHeadImg2GetValue, null, null, null);
            BindingAdapters.setVisGone(this.transImage, headImg2NotEmpty);
        }
    }
}
