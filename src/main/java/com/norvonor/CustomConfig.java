/*
 * Holds one process-wide Delegate that supplies the load-more, empty and error layouts, the dialog
 * style and the theme, and binds the default empty-data holder; callers reach it through
 * getDelegate.
 */
package com.norvonor;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.chuanglan.shanyan_sdk.ActivityHost;
import com.chuanglan.shanyan_sdk.BindingViewHolder;

public class CustomConfig {

    /**
     * Null until setDelegate is called, so getDelegate returns null before then; each setDelegate
     * call replaces the previous delegate.
     */
    public static Delegate delegate;

    public interface Delegate {
        /**
         * 绑定默认空数据的holder
         *
         * @param vm 可为null
         * @param holder 默认空数据的holder
         */
        void bindDefaultEmptyHolder(@Nullable ActivityHost vm, BindingViewHolder holder);

        /**
         * @return 获取加载更多布局id
         */
        @LayoutRes
        int getLoadMoreLayout();

        /**
         * 获取弹窗样式
         */
        @StyleRes
        int getDialogStyle();

        /**
         * 获取界面主题
         */
        @StyleRes
        int getTheme() ;

        /**
         * @return 获取数据为空的布局id
         */
        @LayoutRes
        int getEmptyLayout() ;

        /**
         * @return 获取加载异常的布局id
         */
        @LayoutRes
        int getErrorLayout();
    }


    public static Delegate getDelegate() {
        return delegate;
    }

    public static void setDelegate(Delegate delegate) {
        CustomConfig.delegate = delegate;
    }
}
