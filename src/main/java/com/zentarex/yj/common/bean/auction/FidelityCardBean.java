/*
 * Fidelity card record that maps its status and appraisalStatus codes to labels and display flags.
 * getStatusStr and getColoredStatusStr share the same status cases, but only the plain one
 * switches to the supplement-photo prompt when appraisalStatus is 3, and only the colored one
 * renders the voided label in red HTML. showReason and isNeedPhoto both require status -2.
 */
package com.zentarex.yj.common.bean.auction;

import android.text.Html;

import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.zentarex.yj.common.bean.PicBean;

import java.io.Serializable;
import java.util.List;

public class FidelityCardBean implements Serializable {
    public String age;
    public int appraisalStatus;
    public String attr;
    public int classfyId;
    public String classfyName;
    public long createTime;
    public String fidelityNo;
    public String goodsImg;
    public String name;
    public String orderSn;
    public int status;
    public List<PicBean> imgList;
    public String refundDesc;

    public String getDateStr(){
        // FormatUtils2.a is called with the pattern before FormatUtils2.b.
        FormatUtils2.setDatePattern("yyyy.M.d HH:mm:ss");
        return FormatUtils2.formatDate(createTime);
    }
    public String getStatusStr(){
        // Unknown status values return a single space rather than an empty string.
        String desc = " ";
        switch (status) {
            case 0:
                desc = "已使用";
                break;
            case -1:
                desc = "未激活";
                break;
            case -2:
                // Status -2 normally reads as activated, but appraisalStatus 3 turns it into the
                // supplement-photo prompt, the same case isNeedPhoto reports.
                desc = appraisalStatus==3?"补充照片":"已激活";
                break;
            case 1:
                desc = "已作废";
                break;
            default:
                break;
        }
        return desc;
    }
    public CharSequence getColoredStatusStr(){
        CharSequence desc = " ";
        switch (status) {
            case 0:
                desc = "已使用";
                break;
            case -1:
                desc = "未激活";
                break;
            case -2:
                desc = "已激活";
                break;
            case 1:
                // Html.fromHtml returns a Spanned, which is why this method returns CharSequence
                // rather than String.
                desc = Html.fromHtml("<font color='#C51C22'>已作废</font>");
                break;
            default:
                break;
        }
        return desc;
    }

    public String getAppraisalStr(){
        // Status 1 takes priority over any appraisalStatus; otherwise codes 0, 2 and 3 have
        // messages and any other code, 1 included, gives an empty string.
        if (status==1) return "该保真卡“已作废”，24小时后。\n更新为“未激活”，您可以重新提交";
        switch (appraisalStatus) {
            case 0:
                return "老师正在加紧鉴定，请耐心等待";
            case 2:
                return "该鉴定已退回";
            case 3:
                return "该鉴定已退回，请补充照片重新提交";
            default:
                return "";
        }
    }

    public boolean showReason(){
        // True for status -2 with appraisalStatus 2 or higher, such as 2 or 3; in getReasonStr,
        // string concatenation renders a null refundDesc as the text null.
        return status==-2 && appraisalStatus >=2;
    }
    public String getReasonStr(){
        return "退回原因："+refundDesc;
    }

    public boolean isNeedPhoto(){
        return status==-2 && appraisalStatus==3;
    }
}
