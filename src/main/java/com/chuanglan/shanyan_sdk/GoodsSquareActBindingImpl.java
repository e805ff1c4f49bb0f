/*
 * Wires goods_square_act to a FenXiaoTabViewModel. setViewModel sets bit 0x2 and asks for a
 * rebind, and a new title value sets bit 0x1 through onFieldChange. executeBindings reads the
 * flags once and updates only what they cover. Replacing the model reattaches both click listeners
 * and rereads the title, while a title change alone touches only the count text. The tab views
 * reach TabPagerBinding3 through findViewById rather than mapBindings.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import android.widget.LinearLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import com.zentarex.yj.R;

/**
 * Binding of goods_square_act: its views are found by id; the search bar and the store button fire
 * the view model's (vm) searchClickListener and storeClickListener, and the store count shows its
 * title. Flags: 0x1 title, 0x2 view model, 0x4 full rebind.
 */
public class GoodsSquareActBindingImpl extends TabPagerBinding3 {
    @NonNull
    public final View searchBar;
    @NonNull
    public final View storeButton;
    @NonNull
    public final android.widget.TextView countText;
    public long mDirtyFlags = -1L;

    public GoodsSquareActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 1 reserves slot 0 for the title LiveData; findViewById returns
        // null for any id the layout lacks.
        super(bindingComponent, root, 1, root.<ImageView>findViewById(R.id.iv_back), root.<ViewPager>findViewById(R.id.view_pager), root.<LinearLayout>findViewById(R.id.container), root.<MagicIndicator>findViewById(R.id.indicator));
        this.searchBar = root.findViewById(R.id.bn_search);
        this.storeButton = root.findViewById(R.id.bn_store);
        this.countText = root.findViewById(R.id.tv_count);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (com.zentarex.yj.BR.vm == variableId) {
            setViewModel((com.zentarex.yj.auction.fenxiao.FenXiaoTabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.auction.fenxiao.FenXiaoTabViewModel viewModel) {
        // The old model's title stays registered until executeBindings swaps it, so before that
        // pass its changes can still mark this binding dirty.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, so other ids fall through to false.
                return onViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> viewModelTitle, int fieldId) {
        // LiveData observation reports a new value with field id 0, so each posted title sets bit
        // 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a flag set during the rest of this pass
            // starts a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        android.view.View.OnClickListener viewModelSearchClickListener = null;
        android.view.View.OnClickListener viewModelStoreClickListener = null;
        // Reading the field once keeps the whole pass on one model even if setViewModel runs
        // meanwhile.
        com.zentarex.yj.auction.fenxiao.FenXiaoTabViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Passing null when there is no model drops the previous model's title observer,
                // so a replaced model no longer marks this binding.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // 0x6 means the model changed or a full rebind is due. Flags of 0x1 alone give 0x1 &
            // 0x6 = 0, so a title change skips the listener reads.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchClickListener
                    viewModelSearchClickListener = viewModel.getSearchClickListener();
                    // read viewModel.storeClickListener
                    viewModelStoreClickListener = viewModel.getStoreClickListener();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model both listeners become null, which removes earlier ones.
            this.searchBar.setOnClickListener(viewModelSearchClickListener);
            this.storeButton.setOnClickListener(viewModelStoreClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null title value clears the count text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelTitleGetValue);
        }
    }
}
