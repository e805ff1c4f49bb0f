/*
 * Callback that receives an ExplainBean to display.
 */
package com.zentarex.yj.tab2.mvp.auction;

import com.zentarex.yj.common.bean.ExplainBean;

public interface Iexplain {
    void showExplain(ExplainBean datas);
}
