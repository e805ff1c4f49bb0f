package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.repository.IRepositoryManager;

public class ServiceLocator {
    public static IRepositoryManager repositoryManager;

    /**
     * Throws NullPointerException if called before setRepositoryManager has supplied a manager.
     */
    public static <T> T getService(Class<T> clazz) {
        return repositoryManager.getApi(clazz);
    }

    public static void setRepositoryManager(IRepositoryManager manager) {
        repositoryManager = manager;
    }
}
