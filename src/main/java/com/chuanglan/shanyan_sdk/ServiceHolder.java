package com.chuanglan.shanyan_sdk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ServiceHolder<T> extends ActivityHost {

    protected T service;

    public ServiceHolder() {
        // Resolves only when a subclass binds T directly, as in extends ServiceHolder<Api>.
        // Otherwise service stays null.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            service = (T) ServiceLocator.getService((Class)((ParameterizedType) superclass).getActualTypeArguments()[0]);
        }
    }
}
