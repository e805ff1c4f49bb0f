/*
 * Base for recycler adapters that wraps item views in a SwipeMenuLayout when a SwipeMenuCreator
 * supplies left or right menu items. onCreateViewHolder builds both menus for each view type and,
 * if either has items, returns a new holder built around the layout. convert links each menu view
 * to its holder, then calls the subclass's bindItem with a flag telling whether the item is
 * wrapped. Set the creator and the click listener before holders are created, since both are read
 * only in onCreateViewHolder.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.commonlibrary.R;
import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.example.commonlibrary.baseadapter.swipeview.OnSwipeMenuItemClickListener;
import com.example.commonlibrary.baseadapter.swipeview.SwipeMenu;
import com.example.commonlibrary.baseadapter.swipeview.SwipeMenuCreator;
import com.example.commonlibrary.baseadapter.swipeview.SwipeMenuLayout;
import com.example.commonlibrary.baseadapter.swipeview.SwipeMenuView;

public abstract class SwipeMenuAdapter<T, K extends BaseRecyclerViewHolder> extends BaseRecyclerAdapter<T, K> {

    public OnSwipeMenuItemClickListener swipeMenuItemClickListener;
    public SwipeMenuCreator swipeMenuCreator;

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        K viewHolder = super.onCreateViewHolder(parent, viewType);
        View view = viewHolder.rootView;
        //这些特殊视图类型不加侧滑菜单
        if(swipeMenuCreator == null || viewType == -2147483647 || viewType == 2147483646 || viewType == -2147483646){
            return viewHolder;
        }
        // Reaching here means a creator is set. The inflated layout is used only if some menu ends
        // up with items.
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.swipe_item_layout, parent, false);
        //侧滑菜单
        SwipeMenu leftMenu = new SwipeMenu(swipeMenuLayout, viewType);
        SwipeMenu rightMenu = new SwipeMenu(swipeMenuLayout, viewType);
        // Both menus start empty for this view type, and the creator fills either or both.
        swipeMenuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
        int leftSize = leftMenu.getMenuItems().size();
        if(leftSize > 0){
            SwipeMenuView leftSwipe = (SwipeMenuView) swipeMenuLayout.findViewById(R.id.swipe_left);
            leftSwipe.setOrientation(leftMenu.getOrientation());
            // Left menus are built with direction 1 and right menus with -1.
            leftSwipe.createMenu(leftMenu, 1);
            leftSwipe.bindMenuItemClickListener(swipeMenuItemClickListener, swipeMenuLayout);
        }
        int rightSize = rightMenu.getMenuItems().size();
        if(rightSize > 0){
            SwipeMenuView rightSwipe = (SwipeMenuView) swipeMenuLayout.findViewById(R.id.swipe_right);
            rightSwipe.setOrientation(rightMenu.getOrientation());
            rightSwipe.createMenu(rightMenu, -1);
            rightSwipe.bindMenuItemClickListener(swipeMenuItemClickListener, swipeMenuLayout);
        }
        // The original item view moves into swipe_content and a new holder is built on the layout.
        // With both menus empty, the inflated layout is dropped and the original holder is kept.
        if(leftSize > 0 || rightSize > 0){
            ViewGroup content = (ViewGroup)swipeMenuLayout.findViewById(R.id.swipe_content);
            content.addView(view);
            return (K) createBaseViewHolder(swipeMenuLayout);
        }
        return viewHolder;
    }

    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.swipeMenuCreator = swipeMenuCreator;
    }

    @Override
    public void convert(K helper, T item, int position) {
        // Only direct children of the root are checked. Each SwipeMenuView learns its holder
        // before the item is bound.
        if(helper.rootView instanceof SwipeMenuLayout){
            int childCount = ((SwipeMenuLayout)helper.rootView).getChildCount();
            for(int i = 0; i < childCount; i++){
                View child = ((SwipeMenuLayout)helper.rootView).getChildAt(i);
                if(child instanceof SwipeMenuView){
                    //绑定左滑/右滑SwipeViewHolder
                    SwipeMenuView swipeMenuView = (SwipeMenuView)child;
                    swipeMenuView.bindViewHolder(helper);
                }
            }
            bindItem(helper, item, true);
        }else{
            bindItem(helper, item, false);
        }
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener swipeMenuItemClickListener) {
        this.swipeMenuItemClickListener = swipeMenuItemClickListener;
    }

    /**
     * Subclasses bind the item's data here. isOSwipe is true when the holder's root is a
     * SwipeMenuLayout.
     */
    public abstract void bindItem(K helper, T item, boolean isOSwipe);
}
