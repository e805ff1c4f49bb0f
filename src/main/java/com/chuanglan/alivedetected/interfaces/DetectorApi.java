/*
 * Declares the two detection entry points: one checks a name, an ID card number and face image
 * bytes, and the other an access token with face and warrant image bytes. Both report through
 * IDetectedListener.
 */
package com.chuanglan.alivedetected.interfaces;

public interface DetectorApi {

    /**
     * 姓名+身份证号+本地图像
     */
    void detectWithNameAndImage(String name,
                                String cardNo,
                                byte[] faceImgBytes,
                                IDetectedListener listener);

    /**
     * 【Token】+本地图像
     */
    void detectWithImages(String accessToken,
                          byte[] faceImgBytes,
                          byte[] warrantImgBytes,
                          IDetectedListener listener);
}
