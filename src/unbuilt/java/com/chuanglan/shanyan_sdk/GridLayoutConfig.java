/*
 * Supplies fixed values to LayoutConfigBase; getStartOffset returns 156 for pages up to 8 and 155
 * after that, over 10 pages.
 */
package com.chuanglan.shanyan_sdk;

public final class GridLayoutConfig extends LayoutConfigBase {

    public GridLayoutConfig() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int getStartOffset(int page) {
        return (page <= 8) ? 156 : 155;
    }

    @Override
    public int getPageCount() {
        return 10;
    }
}
