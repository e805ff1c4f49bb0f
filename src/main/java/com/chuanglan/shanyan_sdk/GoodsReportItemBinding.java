/*
 * Binds one goods-report item layout to a GoodsDetailViewModel, showing the report's image, names
 * and reply text, a looks title, an image-count label and two click listeners. Each input has one
 * bit in mDirtyFlags. Setting the view model, a change to one of its three observable fields, or
 * invalidateAll sets a bit and requests a rebind. executeBindings then takes and clears the bits
 * under the object lock. It re-reads only the inputs whose mask matches and writes only the views
 * that depend on them. The constructor must finish mapping views before invalidateAll schedules
 * the first full pass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.auction.GoodsReport;

public class GoodsReportItemBinding extends GoodsReportBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    public final TextView goodsNameView;
    @NonNull
    public final TextView meetingNameView;
    @NonNull
    public final TextView replyView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView actionView;

    /**
     * The 10 sizes the array that mapBindings fills with the layout's views; the three-argument
     * constructor reads slots 0 to 9.
     */
    public GoodsReportItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public GoodsReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable-field slots, matching local ids 0 to 2 used by
        // updateRegistration and onFieldChange; slots 2 and 8 go to the base class's image and
        // recycler views.
        super(bindingComponent, root, 3
            , (com.norvonor.widget.CusImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Each mapped view has its tag cleared once it is stored, so the binding tags from the
        // layout do not stay on the views.
        this.imageView.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[0];
        this.mboundView10.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView6.setTag(null);
        this.goodsNameView = (TextView) bindings[3];
        this.goodsNameView.setTag(null);
        this.meetingNameView = (TextView) bindings[4];
        this.meetingNameView.setTag(null);
        this.replyView = (TextView) bindings[5];
        this.replyView.setTag(null);
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.countView = (TextView) bindings[7];
        this.countView.setTag(null);
        this.actionView = (TextView) bindings[9];
        this.actionView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // writes every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10; since 0x10 is in every mask, the next pass re-reads every
     * input regardless of the other bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, so a bit set on another thread is seen
     * here.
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
     * Only variable id 28 is accepted; any other id returns false and nothing changes. A non-null
     * value that is not a GoodsDetailViewModel throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in masks 0x19, 0x1a, 0x1c and 0x18, so replacing the view model re-reads all
     * three fields and both listeners on the next pass.
     */
    public void setViewModel(@Nullable GoodsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 image count, 1
     * looks, 2 goods report. Unknown slots return false and mark nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageCountField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLooksField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGoodsReportField((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.auction.GoodsReport>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelImageCountField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageCountField, int fieldId) {
        // Only a notification with field id 0 sets bit 0x1 and returns true; any other id is
        // ignored. The two methods below follow the same rule for bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLooksField(androidx.databinding.ObservableField<java.lang.String> ViewModelLooksField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGoodsReportField(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.auction.GoodsReport> ViewModelGoodsReportField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a change that arrives during this pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailViewModel viewModel = mViewModel;
        boolean hasImages = false;
        java.lang.String imageCountText = null;
        java.lang.String viewModelLooksFieldGet = null;
        java.lang.String viewModelGoodsReportFieldGoodsName = null;
        java.lang.String viewModelGoodsReportFieldMeetingName = null;
        java.lang.String viewModelGoodsReportFieldGoodsImg = null;
        java.lang.String viewModelGoodsReportFieldReplyStr = null;
        android.view.View.OnClickListener viewModelDetailClickListener = null;
        android.view.View.OnClickListener viewModelTranslateClickListener = null;

        // 0x1f covers all five bits, so a pass with no bits set reads nothing and writes nothing.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is image count (0x1), view model (0x8) and invalidate-all (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                        ObservableField<Integer> viewModelImageCountField = null;
                        if (viewModel != null) {
                            // read viewModel.imageCountField
                            viewModelImageCountField = viewModel.getImageCount();
                        }
                        // Re-registers slot 0 on the current field, or on null when there is no
                        // view model, so later set() calls on that field reach onFieldChange.
                        updateRegistration(0, viewModelImageCountField);
                        Integer viewModelImageCountFieldGet = null;
                        if (viewModelImageCountField != null) {
                            // read viewModel.imageCountField.get()
                            viewModelImageCountFieldGet = viewModelImageCountField.get();
                        }
                        // safeUnbox turns a null count into 0, so hasImages becomes false while
                        // the label below still embeds "null". A count of 3 gives 补充细节（3张） and
                        // hasImages true.
                        int imageCount = ViewDataBinding.safeUnbox(viewModelImageCountFieldGet);
                        // read ("补充细节（" + viewModel.imageCountField.get()) + "张）"
                        imageCountText = ("补充细节（" + viewModelImageCountFieldGet) + "张）";
                        // read viewModel.imageCountField.get() > 0
                        hasImages = imageCount > 0;
                }
                // 0x1a is looks (0x2), view model and invalidate-all.
                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<String> viewModelLooksField = null;
                        if (viewModel != null) {
                            // read viewModel.looksField
                            viewModelLooksField = viewModel.getLooks();
                        }
                        updateRegistration(1, viewModelLooksField);
                        if (viewModelLooksField != null) {
                            // read viewModel.looksField.get()
                            viewModelLooksFieldGet = viewModelLooksField.get();
                        }
                }
                // 0x1c is goods report (0x4), view model and invalidate-all.
                if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableField<GoodsReport> viewModelGoodsReportField = null;
                        if (viewModel != null) {
                            // read viewModel.goodsReportField
                            viewModelGoodsReportField = viewModel.getGoodsReport();
                        }
                        updateRegistration(2, viewModelGoodsReportField);
                        GoodsReport viewModelGoodsReportFieldGet = null;
                        if (viewModelGoodsReportField != null) {
                            // read viewModel.goodsReportField.get()
                            viewModelGoodsReportFieldGet = viewModelGoodsReportField.get();
                        }
                        // With no report, all four strings stay null and the views below receive
                        // null text and a null image URL.
                        if (viewModelGoodsReportFieldGet != null) {
                            // read viewModel.goodsReportField.get().goodsName
                            viewModelGoodsReportFieldGoodsName = viewModelGoodsReportFieldGet.getGoodsName();
                            // read viewModel.goodsReportField.get().goodsImg
                            viewModelGoodsReportFieldGoodsImg = viewModelGoodsReportFieldGet.getGoodsImg();
                            // read viewModel.goodsReportField.get().replyStr
                            viewModelGoodsReportFieldReplyStr = viewModelGoodsReportFieldGet.getReplyStr();
                            // read viewModel.goodsReportField.get().meetingName
                            viewModelGoodsReportFieldMeetingName = viewModelGoodsReportFieldGet.getMeetingName();
                        }
                }
                // The listeners depend only on the view model bit and the invalidate-all bit. They
                // are not observed, so swapping a listener inside the same view model shows up
                // only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.detailClickListener
                    viewModelDetailClickListener = viewModel.getDetailClickListener();
                    // read viewModel.translateClickListener
                    viewModelTranslateClickListener = viewModel.getTranslateClickListener();
                }
        }
        // All reads are done above before any view is written; each write block below reuses the
        // mask of the read that produced its values.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setImageUrl(this.imageView, viewModelGoodsReportFieldGoodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.goodsNameView, viewModelGoodsReportFieldGoodsName);
            TextViewBindingAdapter.setText(this.meetingNameView, viewModelGoodsReportFieldMeetingName);
            TextViewBindingAdapter.setText(this.replyView, viewModelGoodsReportFieldReplyStr);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The detail listener goes to the inner constraint layout and the translate listener
            // to the action text view; a null view model clears both.
            this.mboundView6.setOnClickListener(viewModelDetailClickListener);
            this.actionView.setOnClickListener(viewModelTranslateClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelLooksFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.countView, imageCountText);
            // The same hasImages value drives both the count label and the recycler view.
            BindingAdapters.setVisGone(this.countView, hasImages);
            BindingAdapters.setVisGone(this.recyclerView, hasImages);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageCountField
        flag 1 (0x2L): looksField
        flag 2 (0x4L): goodsReportField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
