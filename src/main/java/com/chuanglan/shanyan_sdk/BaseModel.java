package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.repository.IRepositoryManager;

/**
 * A presenter's model: holds the repository manager that hands out the app's services, until the
 * presenter is destroyed.
 */
public class BaseModel<T extends IRepositoryManager> {

    public T repositoryManager;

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
