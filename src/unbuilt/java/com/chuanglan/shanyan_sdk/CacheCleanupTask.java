/*
 * Runs a background loop that alternates between waiting on the cache's queue and cleaning its
 * store, for as long as the cache reports it is running.
 */
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.TimeUnit;

public class CacheCleanupTask implements Runnable {
    public final ElapsedTimeConsumer cache;
    
    public CacheCleanupTask(ElapsedTimeConsumer cache) {
        this.cache = cache;
    }
    
    @Override
    public void run() {
        // The running check is repeated on each pass, so a stop takes effect once the current poll
        // returns.
        while (ElapsedTimeConsumer.isRunning(this.cache)) {
            try {
                // waits up to 10 seconds before each clean-up pass
                ElapsedTimeConsumer.getQueue(this.cache).poll(10L, TimeUnit.SECONDS);
                ElapsedTimeConsumer.getStore(this.cache).cleanUp();
            } catch (InterruptedException e) {
            }
        }
    }
}
