package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.repository.IRepositoryManager;

public class ServiceLocator {
    public static IRepositoryManager repositoryManager;

    /**
     * Until setRepositoryManager supplies a manager, the application component's manager is taken
     * on first use.
     */
    public static <T> T getService(Class<T> clazz) {
        if (repositoryManager == null) {
            repositoryManager = com.zentarex.yj.App.getComponent().getRepositoryManager();
        }
        return repositoryManager.getApi(clazz);
    }

    public static void setRepositoryManager(IRepositoryManager manager) {
        repositoryManager = manager;
    }
}
