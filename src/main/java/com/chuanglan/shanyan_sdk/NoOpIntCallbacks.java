/*
 * Static start and stop hooks that take an int id; both bodies are empty.
 */
package com.chuanglan.shanyan_sdk;

/**
 * 空实现的回调
 */
public class NoOpIntCallbacks {
    public static void onStart(int id)
    {

    }

    public static void onStop(int id)
    {

    }
}
