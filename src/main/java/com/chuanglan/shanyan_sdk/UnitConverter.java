/*
 * Two linear conversions. An input of exactly 0 returns 0 instead of the line's value.
 */
package com.chuanglan.shanyan_sdk;

public class UnitConverter {
    /**
     * 转换为A单位
     */
    public static double convertLevelA(double valueB) {
        if (valueB != 0){
            // Example: 10 gives (10-8)*3+25 = 31.
            return (valueB-8)*3+25;
        }
        return 0;

    }
    /**
     * 转换为B单位
     */
    public static double convertLevelB(double valueC) {

        if (valueC != 0){
            // Example: 40 gives (40-30)*3.62+194 = 230.2.
            return (valueC-30) * 3.62+194;
        }
        return 0;

    }

}
