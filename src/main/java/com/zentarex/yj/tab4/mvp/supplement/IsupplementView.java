/*
 * View contract for the supplement screen, adding a callback for the submit result code.
 */
package com.zentarex.yj.tab4.mvp.supplement;

import com.example.commonlibrary.mvp.view.IView;

public interface IsupplementView<T> extends IView<T> {

    void commitSuccess(int result);
}
