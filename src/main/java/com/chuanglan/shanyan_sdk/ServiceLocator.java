package com.chuanglan.shanyan_sdk;

public class ServiceLocator {
    public static RetrofitHolder repositoryManager;

    /**
     * Until setRepositoryManager supplies a manager, the application component's manager is taken
     * on first use.
     */
    public static <T> T getService(Class<T> clazz) {
        if (repositoryManager == null) {
            repositoryManager = (RetrofitHolder) com.zentarex.yj.App.getComponent().getRepositoryManager();
        }
        return repositoryManager.getApi(clazz);
    }

    public static void setRepositoryManager(RetrofitHolder manager) {
        repositoryManager = manager;
    }
}
