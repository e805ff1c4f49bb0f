/*
 * Form data for a join-us application, made of text fields for the applicant and contact, a
 * verification code, and picture lists whose need depends on the apply type, as the field notes
 * state.
 */
package com.zentarex.yj.common.bean.found;

import com.norvonor.data.annotation.RequestBody;
import com.zentarex.yj.common.bean.CoCollectionBean;
import com.zentarex.yj.common.bean.PicBean;

import java.util.List;

@RequestBody
public class JoinUsReq {
    public String orgName;

    /**
     * Per the notes below, applyType decides which of the certificate lists must be filled.
     */
    public String applyType;
    public String phone;
    public String username;
    public String address;
    public String intro;
    public String studyArea;
    public String cooperationMode;

    public List<PicBean> businessLicense;// (array[string]): 营业执照的照片(类型不是文物商店要填) ,
    public List<PicBean> heritageAuctionPermit;// (array[string]): 文化和自然遗产拍卖企业经营许可证(类型不是文物商店要填) ,
    public List<PicBean> auctionCertificate;// (array[string]): 拍卖企业备案证明(类型不是海关要填) ,
    public List<PicBean> appraisalPicList;// (array[string]): 文物鉴定资质证书(类型不是文物鉴定机构要填) ,
    public List<PicBean> expertCertificate;// (array[string]): 专家证书(申请类型为专家要填) ,
    /**
     * Collection pictures are CoCollectionBean items rather than PicBean, unlike the certificate
     * lists.
     */
    public List<CoCollectionBean> collection ;//(array[image]): 收藏品图片(品类无艺术品要填) ,
    public String smsCode;// (string): 验证码,
}
