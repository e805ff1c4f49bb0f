/*
 * Wraps the staggered grid layout manager so that an exception thrown while it handles newly
 * inserted items is printed and swallowed instead of reaching RecyclerView.
 */
package com.zentarex.yj.home.recmd;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class HomeStaggeredLayoutManager extends StaggeredGridLayoutManager {

    public HomeStaggeredLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public HomeStaggeredLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int position, int offset) {
        // Any exception from the base insert handling is caught here, so an add notification
        // cannot crash the list.
        try{
            super.onItemsAdded(recyclerView, position, offset);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
