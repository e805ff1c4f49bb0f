/*
 * Binds one auction list item: the bean's image URL and name go to an ImageView and a TextView,
 * and the card, the handler's item click action and the bean go to setOnClickItem. Each setter
 * stores its variable in an inherited field, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the lock and updates only the views whose
 * inputs changed. Change notifications from the bean come in through onFieldChange and set the
 * same bit as setBean.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.auction.youpin.YoupinViewModel;
import com.zentarex.yj.common.bean.AuctionListBean;

public class AuctionItemBinding4 extends AuctionListBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;

    public AuctionItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AuctionItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; it matches the single registration slot,
        // 0, that setBean uses for the bean.
        super(bindingComponent, root, 1
        );
        this.cardView = (CardView) bindings[0];
        // Each view's tag is cleared once the view is in the bindings array, which holds indices 0
        // to 2 because mapBindings was asked for three.
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and every mask in executeBindings includes it, so
                // the next pass rebinds all three views.
                mDirtyFlags = 0x4L;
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
        // Only ids 28 and 12 belong to this layout; any other id returns false, which tells the
        // caller the variable was not taken.
        if (28 == variableId) {
            setHandler((YoupinViewModel) variable);
        }
        else if (12 == variableId) {
            setBean((AuctionListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable YoupinViewModel Handler) {
        this.youpinItem = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setBean(@Nullable AuctionListBean Bean) {
        // Registers the bean in slot 0 before storing it, so its own change notifications come
        // back through onFieldChange; passing null leaves that slot with nothing observed.
        updateRegistration(0, Bean);
        this.auctionList = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((AuctionListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onBeanChanged(AuctionListBean Bean, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the bean dirty; any other field id is ignored and returns
            // false, so no rebind follows.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared inside the lock, so a setter that runs meanwhile
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.auction.youpin.YoupinViewModel handler = this.youpinItem;
        com.zentarex.yj.common.bean.AuctionListBean bean = this.auctionList;
        java.lang.String beanGoodsImg = null;
        com.norvonor.recycler.ClickAction handlerItemClickAction = null;
        java.lang.String beanGoodsName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (handler != null) {
                    // read handler.itemClickAction
                    handlerItemClickAction = handler.getItemClickAction();
                }


                // Example: after only setHandler the flags are 0x2, and 0x2 & 0x5 is 0, so image
                // and name are left alone; only the click binding below runs, still with the
                // current bean.
                if ((dirtyFlags & 0x5L) != 0 && bean != null) {
                    // read bean.goodsImg
                    beanGoodsImg = bean.getGoodsImg();
                    // read bean.goodsName
                    beanGoodsName = bean.getGoodsName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.chuanglan.shanyan_sdk.BindingAdapters.setOnClickItem(this.cardView, handlerItemClickAction, bean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.chuanglan.shanyan_sdk.BindingAdapters.setImageUrl(this.imageView, beanGoodsImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, beanGoodsName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
