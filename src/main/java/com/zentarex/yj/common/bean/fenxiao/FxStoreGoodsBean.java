package com.zentarex.yj.common.bean.fenxiao;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

import java.io.Serializable;

public class FxStoreGoodsBean extends BaseObservable implements Serializable {

    public int auctionSellerUserId;// (integer): 拍卖会委托用户 Id ,
    public int classfyId;// (integer): 品类ID ,
    public String auctionNickName;// (string): 拍卖会委托用户名 ,
    public String auctionUserAvatar;// (string): 拍卖会委托用户头像 ,
    public String goodsImg;// (string): 缩略图 ,
    public String goodsName;// (string): 商品名称 ,
    public long id;// (string): 预展Id ,
    public long originalPrice;// (integer): 划线价格 ,
    public long salePrice;// (string): 售价 ,
    /**
     * Computed from salePrice on every call and not bindable, so changing salePrice alone does not
     * refresh bound views.
     */
    public String getTagPriceStr() {
        return AppCommonUtils.formatCny(salePrice);
    }
    public int itemId;// (integer): 预展卖场 Id ,
    public int itemType;// (string): 1-拍卖预展,2-商城预展 ,
    public int status;// (string): 状态(预展商品相关,type=1时不用给),
    public int isFreePostage;// 是否包邮 商城预展相关 ,0-不包邮,1-包邮 , type=2 时才会返回
    private boolean selected;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Only the selected id is notified; the public fields have no change notification.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // data binding id of "selected"
        notifyPropertyChanged(19);
    }

}
