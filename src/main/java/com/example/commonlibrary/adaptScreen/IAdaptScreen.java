/*
 * Contract for screen adaptation: an opt-out flag, width-or-height basis, and target size.
 */
package com.example.commonlibrary.adaptScreen;

public interface IAdaptScreen {
    // 是否取消适配
    boolean cancelAdapt();
    // 是否以宽度为基准适配
    boolean  isBaseOnWidth();
    // 尺寸
    int getScreenSize();
}
