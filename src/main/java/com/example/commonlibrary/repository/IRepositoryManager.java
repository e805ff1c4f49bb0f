package com.example.commonlibrary.repository;

/**
 * Hands out the Retrofit services of the app's backend.
 */
public interface IRepositoryManager {
    <T> T getApi(Class<T> clz);

    <T> void clearApi(Class<T> clz);

    void clearAllCache();
}
