package com.chuanglan.shanyan_sdk;

/**
 * A presenter's model: holds the repository manager that its requests go through, until the
 * presenter is destroyed.
 */
public class BaseModel<T> {
    private T repositoryManager;

    public BaseModel(T repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    public T getRepositoryManager() {
        return repositoryManager;
    }

    public void onDestroy() {
        repositoryManager = null;
    }
}
