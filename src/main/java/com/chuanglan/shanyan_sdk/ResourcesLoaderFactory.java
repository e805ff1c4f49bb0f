/*
 * Exposes the platform ResourcesLoader constructor through a static factory; each create call
 * returns a new loader.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.loader.ResourcesLoader;

public final class ResourcesLoaderFactory {

    /**
     * 创建一个ResourcesLoader对象。
     *
     * @return ResourcesLoader 返回一个新的ResourcesLoader对象。
     */
    public static ResourcesLoader create() {
        return new ResourcesLoader();
    }
}
