package com.zentarex.yj.common.bean.live;

import com.norvonor.data.annotation.RequestBody;

import java.io.Serializable;

@RequestBody
public class ApplyliveReq implements Serializable {

    /**
     * These are plain ints; nothing here checks that depositType or freeType hold one of them.
     */
    public static final int DepositDefault = 0;
    public static final int DepositSpecial = 1;
    public static final int DepositCustom = 2;

    public String liveCoverImg;// (string): 封面图 ,
    public String liveTheme;
    public String liveCoverVideo;// (array[string]): 封面视频 ,
    public String liveDesc;// (string): 直播描述 ,
    public String startTime;// (string): 开播类型 0:立即开播 ,
    /**
     * liveId is boxed so it can be left null, unlike the int fields.
     */
    public Integer liveId;// (string): 直播间id ,
    public int classfyId;// (string): 品类id ,
    public int depositPrice;
    public int depositType; // 0- 普通用户(提供的接口) 1-特殊 ；2-签约 3-机构
    public int freeType; // 0-默认 1-自定义保证金 2- 无保证金;
}
