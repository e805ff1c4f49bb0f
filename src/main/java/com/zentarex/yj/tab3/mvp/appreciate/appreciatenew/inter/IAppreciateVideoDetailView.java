/*
 * Declares the callbacks a presenter uses to hand results to an appraisal video detail screen:
 * config, expert details, query counts, balance, appraisal details through two separate methods,
 * order detail, expert video status and the start of an expert answer.
 */
package com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.inter;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.ConfigBean;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.ExpertStartAnswerBean;
import com.zentarex.yj.common.bean.ExpertVideoStatusBean;
import com.zentarex.yj.common.bean.MsgBean;
import com.zentarex.yj.common.bean.QueryCountBean;

public interface IAppreciateVideoDetailView<T> extends IView<T> {
    void configResult(ConfigBean config);

    void getExpertDetailSuccess(ExpertBean bean);
    void queryCountSuccess(QueryCountBean bean);
    void updateBalance(BalanceBean bean);
    void updateDataAppraisalSuccess(AppraisalDetailBean bean);
    void updateDataAppraisalSuccess2(AppraisalDetailBean bean);
    /**
     * Unlike the single-bean callbacks, this one reports either outcome: the flag says whether
     * starting the answer succeeded, and the message comes with it.
     */
    void expertStartAnswer(ExpertStartAnswerBean data, boolean success, String message);

    void queryOrderDetailSuccess(MsgBean msgBean);
    void expertVideoStatusSuccess(ExpertVideoStatusBean result);
    void expertStartAnswerSuccess();
}
