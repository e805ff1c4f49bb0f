/*
 * View callbacks for applying to go live: catalog count, sort options, the apply result, a live
 * id, personal info, permission level and real-name status.
 */
package com.zentarex.yj.live;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.ApplySortBean;
import com.zentarex.yj.common.bean.LiveApplyBean;
import com.zentarex.yj.common.bean.PersonalInfo;

/**
 * 描述：申请相关view
 */
public interface ILiveApplyView extends IView {
        void getCatalogCount(int count);

        void applySorts(ApplySortBean data);

        /**
         * Delivers the apply outcome together with its message text and message code.
         */
        void applyLive(boolean isok, LiveApplyBean data, String message, int msgcode);

        void getLiveId(int totalCount,String liveId);

        void onPersonalInfo(PersonalInfo dataBean);

        void applyPermission(boolean isok, int lv, String system);

        void onRealNameStatus(boolean isok, String redirectUrl, int systemState);  //实名状态
    }
