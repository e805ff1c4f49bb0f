/*
 * Exposes a lazily created singleton whose one call forwards a session id, name and id-card number
 * to the detection delegate. The result arrives only through the given listener. The other
 * parameters should repeat values passed to the SDK's other calls.
 */
package com.chuanglan.alivedetected.api;

import com.chuanglan.alivedetected.interfaces.IDetectedListener;
import com.chuanglan.alivedetected.interfaces.k.InterfaceFactory;

/**
 * 身份认证接口
 */
public class IdentityAuthApi {
    private static volatile IdentityAuthApi INSTANCE;

    /**
     * Double-checked creation on a volatile field, so concurrent first calls still yield one
     * instance.
     */
    public static IdentityAuthApi getInstance() {
        if (INSTANCE == null) {
            synchronized (IdCardApi.class) {
                if (INSTANCE == null) {
                    INSTANCE = new IdentityAuthApi();
                }
            }
        }
        return INSTANCE;
    }

    private IdentityAuthApi() {
    }

    /**
     * 活体检测完成后，结果在iDetectedListener回调中返回，sessionId、userName、idCard请传入SDK其他接口中传入的值，服务端使用此参数拉取检测结果。
     * 请到IDetectedListener监听中，处理检测结果
     */
    public void verify(String sessionId,String userName,String idCard, IDetectedListener iDetectedListener) {
        // Nothing is returned here, and outcomes and errors arrive only through iDetectedListener.
        InterfaceFactory.createDetectedDelegate().detectWithTokens(sessionId,userName,idCard,iDetectedListener);
    }
}
