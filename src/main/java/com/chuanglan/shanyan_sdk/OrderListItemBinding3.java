/*
 * Data binding for an order list row that ties an OrderListBean and an OrderListViewModel to an
 * image view. mDirtyFlags uses four bits. 0x1 is a new bean, and 0x2 is a new handler. 0x4 is a
 * change to the bean's field id 19, reported through the observable registration in slot 0. 0x8 is
 * a full invalidation. executeBindings uses mask 0xd for the activated state and 0xb for the click
 * action, so each kind of change redoes only the work that depends on it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.OrderListBean;
import com.zentarex.yj.order.orderList.OrderListViewModel;

public class OrderListItemBinding3 extends OrderListItemBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no expressions; the constructor passes these slots to the superclass.
        sViewsWithIds.put(R.id.id_result_tv, 3);
        sViewsWithIds.put(R.id.tv_timer, 4);
        sViewsWithIds.put(R.id.id_result_action, 5);
        sViewsWithIds.put(R.id.id_real_money, 6);
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;

    public long mDirtyFlags = -1L;

    public OrderListItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two bound containers, and the four id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public OrderListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is used by setOrderBean.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (com.norvonor.widget.TimerText) bindings[4]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both the 0xb and 0xd masks, so a full invalidation redoes the
                // click action and the activated state.
                mDirtyFlags = 0x8L;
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
        // Variable id 28 sets the click handler and id 12 sets the order bean; any other id
        // returns false.
        if (28 == variableId) {
            setClickHandler((OrderListViewModel) variable);
        }
        else if (12 == variableId) {
            setOrderBean((OrderListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderBean(@Nullable OrderListBean OrderBean) {
        // Registers the bean in slot 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, OrderBean);
        this.orderListBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable OrderListViewModel ClickHandler) {
        this.handler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderBean((OrderListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole bean changed (bit 0x1), and 19 sets bit 0x4. Returning true tells
     * the framework a rebind is needed; other field ids are ignored.
     */
    public final boolean onChangeOrderBean(OrderListBean OrderBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvonor.recycler.ClickAction handlerItemClickAction = null;
        OrderListViewModel handler = this.handler;
        OrderListBean orderBean = this.orderListBean;
        boolean orderBeanSelected = false;


        // 0xb is 0x1|0x2|0x8. For example, a change with only bit 0x4 skips reading the click
        // action.
        if ((dirtyFlags & 0xbL) != 0) {


                if (handler != null) {
                    // read handler.getItemClickAction()
                    handlerItemClickAction = handler.getItemClickAction();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8. With only bit 0x2 set, selected stays false here but is not
                // applied below either.
                if ((dirtyFlags & 0xdL) != 0 && orderBean != null) {
                    // read orderBean.selected
                    orderBeanSelected = orderBean.isSelected();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Traced example: toggling selected sets 0x4, so only setActivated runs and the click
            // listener is left as it was.
            BindingAdapters.setActivated(this.imageView, orderBeanSelected);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The current bean, possibly null, is passed along with the action so the click can
            // tell which row it came from.
            BindingAdapters.setOnClickItem(this.imageView, handlerItemClickAction, orderBean);
        }
    }
}
