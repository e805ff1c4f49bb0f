package com.chuanglan.shanyan_sdk;

/**
 * 环境配置管理类
 * 用于切换生产环境和沙箱环境
 */
public class EnvironmentConfig {
    
    // 当前环境标识
    public static Environment2 currentEnvironment = Environment2.ONLINE;
    
/**
     * 环境类型枚举
     */
    public enum Environment2 {
        ONLINE,    // 生产环境
        SANDBOX     // 沙箱环境
    }

    /**
     * 检查是否为沙箱环境
     * @return true表示沙箱环境，false表示生产环境
     */
    public static boolean isSandbox() {
        // Defaults to ONLINE, and every value other than SANDBOX counts as production.
        return currentEnvironment == Environment2.SANDBOX;
    }
}
