/*
 * Declares the calls for adding recommendation entries to a page: books by series, featured goods,
 * or a Fragment from a URL or Bundle.
 */
package com.zentarex.yj.rcmd;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface IRcmdPage {
    // 推荐页添加-书籍
    void addBookRcmd(int serices);

    // 推荐页添加-优品
    void addYoupinRcmd();

    // 推荐页添加-Fragment
    void addRcmdFragment(@NonNull String url);

    // 推荐页添加-Fragment
    void addRcmdFragment(@NonNull Bundle bundle);
}
