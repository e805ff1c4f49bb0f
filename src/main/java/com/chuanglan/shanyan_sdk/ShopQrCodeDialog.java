/*
 * Fetches the logged-in user's shop URL, encodes it as a QR bitmap and exposes it through
 * LiveData. It also offers click handlers that save the bitmap as a PNG or close the dialog.
 * Observers of qrBitmap get the new image once onResult succeeds.
 */
package com.chuanglan.shanyan_sdk;

import androidx.lifecycle.MutableLiveData;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ShopH5UrlBean;
import com.zentarex.yj.config.AuctionService;

import java.util.Calendar;

public class ShopQrCodeDialog extends ServiceHolder<AuctionService> {
    public MutableLiveData<Bitmap> qrBitmap = new MutableLiveData<>();

    public void loadShopQrCode() {
        // With no login info no request is made, and qrBitmap keeps its current value.
        if (UserCache.getInstance().getUserLoginInfo() == null) return;
        service.reqShopUrl(UserCache.getInstance().getUserLoginInfo().getId()).subscribe(new ResponseObserver<ShopH5UrlBean>() {
            @Override
            public void onResult(ShopH5UrlBean shopH5UrlBean, int error) {
                // Needs error 0, a body and a non-empty sellerH5Url; any failure leaves the
                // earlier bitmap as it was.
                if (0 == error && shopH5UrlBean != null && !TextUtils.isEmpty(shopH5UrlBean.sellerH5Url)) {
                    Bitmap bitmap = QrCodeEncoder.encode(shopH5UrlBean.sellerH5Url, 400);
                    qrBitmap.setValue(bitmap);
                }
            }
        });
    }

    public View.OnClickListener saveClickListener = v -> {
        if (null != qrBitmap.getValue()) {
            // The current time in milliseconds is appended to the name, so repeated saves get
            // distinct names.
            ImageSaveUtils.saveBitmap(qrBitmap.getValue(), Bitmap.CompressFormat.PNG, "店铺二维码" + Calendar.getInstance().getTimeInMillis());
            ShortToastHelper.show("图片保存本地成功");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    public View.OnClickListener closeClickListener = v -> {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

}
