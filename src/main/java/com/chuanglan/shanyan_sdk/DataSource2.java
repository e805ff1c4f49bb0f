/*
 * Enumerates five source kinds: local, remote, two disk cache kinds, and memory cache.
 */
package com.chuanglan.shanyan_sdk;

public enum DataSource2 {
   LOCAL,
   REMOTE,
   DATA_DISK_CACHE,
   RESOURCE_DISK_CACHE,
   MEMORY_CACHE;

   private DataSource2() {
   }
}
