/*
 * Binds a swipe-refresh list layout to a YoupinListViewModel, keeping the root, an icon, a title
 * and a content frame as its own fields and handing the other views to the base class.
 * executeBindings reads the model's click listeners and six observable fields, registering each
 * field so that a later change sets one dirty bit and schedules a rebind. It then pushes
 * listeners, activated states, typefaces, an image resource and a fixed grid divider onto the
 * views. Bits 0x1 to 0x20 track the six fields, 0x40 a new model and 0x80 a full invalidation, all
 * set and cleared under the object lock.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.youpin.YoupinListViewModel;

public class SwipeListBinding5 extends AuctionBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id land in slots 9 to 12 of the array from mapBindings, and the
        // constructor reads slots 0 to 8 directly, which is why 13 is passed as the array size.
        sViewsWithIds.put(R.id.swipe, 9);
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.yp_rcmd, 11);
        sViewsWithIds.put(R.id.bn_top, 12);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Starts with every bit set, and the constructor's closing invalidateAll replaces this with
     * 0x80 alone.
     */
    public long mDirtyFlags = -1L;
    public SwipeListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

    }

    public SwipeListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of tracked observable fields, matching local field ids 0 to 5, which
        // are handled in onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 6
            , (AppBarLayout) bindings[10]
            , (ImageView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[9]
            , (ImageView) bindings[6]
            , (FragmentContainerView) bindings[11]
            );
        this.sortDefaultView.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentFrame = (FrameLayout) bindings[3];
        this.contentFrame.setTag(null);
        this.sortNewestView.setTag(null);
        this.sortPriceView.setTag(null);
        this.productList.setTag(null);
        this.priceIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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
        // Only variable id 28 is accepted and passed to setYoupinModel; any other id returns
        // false, so the caller knows nothing was set.
        if (28 == variableId) {
            setYoupinModel((YoupinListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setYoupinModel(@Nullable YoupinListViewModel YoupinModel) {
        this.youpinModel = YoupinModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the divider's, so a new model re-reads all six
            // fields, re-registers them against the new model's observables and reapplies every
            // listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n maps to dirty bit 1 <<
        // n; for example, slot 3, the newTypeface field, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onVisibleFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onSelectedFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onBoldTypefaceChanged((ObservableField<Typeface>) object, fieldId);
            case 4 :
                return onTypefaceChanged((ObservableField<Typeface>) object, fieldId);
            case 5 :
                return onEnabledFlagChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onCountChanged(ObservableField<Integer> ObservableField, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField.set reports, marks the
        // field dirty, and returning true tells the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 1 to 5 follow the same rule as slot 0, setting bits 0x2, 0x4, 0x8, 0x10 and 0x20 in
     * turn.
     */
    public final boolean onVisibleFlagChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedFlagChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBoldTypefaceChanged(ObservableField<Typeface> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTypefaceChanged(ObservableField<Typeface> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledFlagChanged(ObservableField<Boolean> ObservableField, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so changes that arrive while bindings
        // run set fresh bits and trigger another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YoupinListViewModel youpinModel = this.youpinModel;
        int youpinModelPriceIconGet = 0;
        boolean youpinModelOverSelectedGet = false;
        boolean youpinModelPriceSelectedGet = false;
        boolean youpinModelNewSelectedGet = false;
        Typeface youpinModelNewTypefaceGet = null;
        Typeface youpinModelPriceTypefaceGet = null;
        View.OnClickListener youpinModelShareClick = null;
        View.OnClickListener youpinModelSortDefaultClick = null;
        View.OnClickListener youpinModelSearchClick = null;
        View.OnClickListener youpinModelSortPriceClick = null;
        View.OnClickListener youpinModelSortNewestClick = null;

        // Mask 0xff covers all eight bits; each inner block reads one field when that field's own
        // bit, the model bit 0x40 or the invalidate bit 0x80 is set.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<Integer> youpinModelPriceIcon = null;
                if (youpinModel != null) {
                    // read youpinModel.priceIcon
                    youpinModelPriceIcon = youpinModel.getPriceIcon();
                }
                // updateRegistration points slot 0 at the current observable, or drops it when the
                // model or field is null; a missing Integer then unboxes to 0 through safeUnbox,
                // so the image resource becomes 0.
                updateRegistration(0, youpinModelPriceIcon);
                youpinModelPriceIconGet = ViewDataBinding.safeUnbox(youpinModelPriceIcon != null ? youpinModelPriceIcon.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Boolean> youpinModelOverSelected = null;
                if (youpinModel != null) {
                    // read youpinModel.overSelected
                    youpinModelOverSelected = youpinModel.getOverSelected();
                }
                updateRegistration(1, youpinModelOverSelected);
                // A missing Boolean unboxes to false, so a null model or field leaves the sort
                // view not activated.
                youpinModelOverSelectedGet = ViewDataBinding.safeUnbox(youpinModelOverSelected != null ? youpinModelOverSelected.get() : null);
            }
            // Click listeners are read through plain getters, not observables, so they refresh
            // only on a model change or full invalidation; with a null model they stay null, and
            // the setters below clear every listener.
            if ((dirtyFlags & 0xc0L) != 0 && youpinModel != null) {
                youpinModelShareClick = youpinModel.getShareClick();
                youpinModelSortDefaultClick = youpinModel.getSortDefaultCK();
                youpinModelSearchClick = youpinModel.getSearchClick();
                youpinModelSortPriceClick = youpinModel.getSortPriceCK();
                youpinModelSortNewestClick = youpinModel.getSortNewestCK();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Boolean> youpinModelPriceSelected = null;
                if (youpinModel != null) {
                    // read youpinModel.priceSelected
                    youpinModelPriceSelected = youpinModel.getPriceSelected();
                }
                updateRegistration(2, youpinModelPriceSelected);
                youpinModelPriceSelectedGet = ViewDataBinding.safeUnbox(youpinModelPriceSelected != null ? youpinModelPriceSelected.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<Typeface> youpinModelNewTypeface = null;
                if (youpinModel != null) {
                    // read youpinModel.newTypeface
                    youpinModelNewTypeface = youpinModel.getNewTypeface();
                }
                updateRegistration(3, youpinModelNewTypeface);
                // Typefaces are not unboxed, so a missing field leaves null, which is passed to
                // setTypeface as is.
                if (youpinModelNewTypeface != null) {
                    youpinModelNewTypefaceGet = youpinModelNewTypeface.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Typeface> youpinModelPriceTypeface = null;
                if (youpinModel != null) {
                    // read youpinModel.priceTypeface
                    youpinModelPriceTypeface = youpinModel.getPriceTypeface();
                }
                updateRegistration(4, youpinModelPriceTypeface);
                if (youpinModelPriceTypeface != null) {
                    youpinModelPriceTypefaceGet = youpinModelPriceTypeface.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<Boolean> youpinModelNewSelected = null;
                if (youpinModel != null) {
                    // read youpinModel.newSelected
                    youpinModelNewSelected = youpinModel.getNewSelected();
                }
                updateRegistration(5, youpinModelNewSelected);
                youpinModelNewSelectedGet = ViewDataBinding.safeUnbox(youpinModelNewSelected != null ? youpinModelNewSelected.get() : null);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.iconView.setOnClickListener(youpinModelShareClick);
            // The search listener goes on both the content frame and the title text, so a tap on
            // either starts the same action.
            this.contentFrame.setOnClickListener(youpinModelSearchClick);
            this.sortNewestView.setOnClickListener(youpinModelSortNewestClick);
            this.sortPriceView.setOnClickListener(youpinModelSortPriceClick);
            this.sortDefaultView.setOnClickListener(youpinModelSortDefaultClick);
            this.titleText.setOnClickListener(youpinModelSearchClick);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Each view update uses the same mask as the read that produced its value; otherwise a
            // pass that skipped the read would overwrite the view with the default false, null or
            // 0.
            BindingAdapters.setActivated(this.sortDefaultView, youpinModelOverSelectedGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setTypeface(this.sortNewestView, youpinModelNewTypefaceGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setActivated(this.sortNewestView, youpinModelNewSelectedGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.setTypeface(this.sortPriceView, youpinModelPriceTypefaceGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setActivated(this.sortPriceView, youpinModelPriceSelectedGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The divider spec is a constant, so it is applied only under the invalidate-all bit
            // and never on a model or field change.
            BindingAdapters.setGridDivider(this.productList, "16,9,8,20");
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setImageResource(this.priceIconView, youpinModelPriceIconGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): youpinModel.priceIcon
        flag 1 (0x2L): youpinModel.overSelected
        flag 2 (0x4L): youpinModel.priceSelected
        flag 3 (0x8L): youpinModel.newTypeface
        flag 4 (0x10L): youpinModel.priceTypeface
        flag 5 (0x20L): youpinModel.newSelected
        flag 6 (0x40L): youpinModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
