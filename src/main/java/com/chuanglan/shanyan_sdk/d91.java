package com.chuanglan.shanyan_sdk;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Navigator adapter under the short names its subclasses implement: a = title count,
 * b = indicator (null for none), c = title view at an index.
 */
public abstract class d91 extends CommonNavigatorAdapter {

    public abstract int a();

    public abstract IPagerIndicator b(Context context);

    public abstract IPagerTitleView c(Context context, int index);

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        return c(context, index);
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return b(context);
    }
}
