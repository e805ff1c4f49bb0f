/*
 * Caches Retrofit service proxies by interface class name, so each interface is created once and
 * then reused. Every read and write of the cache locks on the map itself, which makes lookup and
 * creation one step. Clearing an entry forces the next getApi call to build a fresh proxy.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.repository.IRepositoryManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RetrofitRepositoryManager implements IRepositoryManager {
    public Retrofit retrofit;
    public final Map<String, Object> apiCache;

    public RetrofitRepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
        apiCache = new HashMap<>();
    }

    @Override
    public void clearAllCache() {
        if (apiCache != null) {
            synchronized (apiCache) {
                apiCache.clear();
            }
        }
    }

    @Override
    public <T> void clearApi(Class<T> clz) {
        if (apiCache != null) {
            synchronized (apiCache) {
                apiCache.remove(clz.getName());
            }
        }
    }

    // Creates the Retrofit service once per class name and caches it
    @Override
    public <T> T getApi(Class<T> clz) {
        T api = null;
        if (apiCache != null) {
            synchronized (apiCache) {
                api = (T) apiCache.get(clz.getName());
                // On a miss, the proxy is created while the lock is still held, so concurrent
                // callers for the same class get one instance.
                if (api == null) {
                    api = retrofit.create(clz);
                    apiCache.put(clz.getName(), api);
                }
            }
        }
        return api;
    }
}
