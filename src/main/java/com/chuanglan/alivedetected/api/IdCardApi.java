package com.chuanglan.alivedetected.api;

import com.chuanglan.alivedetected.interfaces.IDetectedListener;
import com.chuanglan.alivedetected.interfaces.k.InterfaceFactory;

/**
 * 实人校验接口
 *
 */

public class IdCardApi {

    private static volatile IdCardApi INSTANCE;

    /**
     * Lazy singleton with double-checked locking. The volatile field ensures other threads never
     * see a partly built instance.
     */
    public static IdCardApi getInstance() {
        if (INSTANCE == null) {
            synchronized (IdCardApi.class) {
                if (INSTANCE == null) {
                    INSTANCE = new IdCardApi();
                }
            }
        }
        return INSTANCE;
    }

    private IdCardApi() {
    }

    /**
     * 身份认证 -- 单面照姓名 + 照片
     * @param userName 姓名
     * @param idCard 身份证号
     * @param portrait 单面照（正面）图片转byte[]
     * @param detectedListener 接口返回 回调
     */
    public void singleSide(String userName,String idCard,byte[] portrait,IDetectedListener detectedListener) {
        // A fresh delegate is fetched from InterfaceFactory on every call. Nothing is returned;
        // the outcome arrives only through detectedListener.
        InterfaceFactory.createAliveDetectedDelegate().detectWithNameAndImage(userName,idCard,portrait,detectedListener);
    }

    /**
     * 身份认证 --身份证双面照
     * @param userName 姓名
     * @param front 正面 身份证的正面
     * @param back 反面 身份证的反面
     * @param detectedListener 接口返回 回调
     */
    public void doubleSide(String userName,byte[] front,byte[] back,IDetectedListener detectedListener) {
        // Same flow as singleSide: both card images go to the factory delegate, and the result
        // comes back through detectedListener.
        InterfaceFactory.createAliveDetectedDelegate().detectWithImages(userName,front,back,detectedListener);
    }

}
