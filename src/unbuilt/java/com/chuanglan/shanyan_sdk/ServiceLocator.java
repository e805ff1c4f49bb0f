package com.chuanglan.shanyan_sdk;

public class ServiceLocator {
    public static ApiRepositoryManager repositoryManager;

    /**
     * Throws NullPointerException if called before setRepositoryManager has supplied a manager.
     */
    public static <T> T getService(Class<T> clazz) {
        return repositoryManager.getApi(clazz);
    }

    public static void setRepositoryManager(ApiRepositoryManager manager) {
        repositoryManager = manager;
    }
}
