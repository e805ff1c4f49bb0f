/*
 * Groups a ViewPager2, an object of class c and a RecyclerView in final fields set once by the
 * constructor. isIdle returns whatever pageCallback.i() returns.
 */
package com.chuanglan.shanyan_sdk;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerHolder {

    public final ViewPager2 viewPager;
    public final  androidx.viewpager2.widget.c pageCallback;
    public final RecyclerView recyclerView;
    public ViewPagerHolder(ViewPager2 p, androidx.viewpager2.widget.c i, RecyclerView r){
        viewPager=p;
        pageCallback=i;
        recyclerView=r;
    }

    /**
     * 是否空闲
     */
    public boolean isIdle(){
        return pageCallback.i();
    }

}
