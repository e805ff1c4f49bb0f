/*
 * Holds e tasks. runAll calls c on each in insertion order, because a Stack iterates from the
 * bottom, and then empties it; pop takes the newest task.
 */
package com.chuanglan.shanyan_sdk;

import com.alipay.sdk.m.s.e;

import java.util.Stack;

public class TaskStack {


    public Stack<e> tasks = new Stack<>();
    public void runAll() {
        if (isEmpty()) return;

        for (e task : tasks) {
            task.c();
        }

        tasks.clear();
    }

    public void push(e task) {
        tasks.push(task);
    }

    public boolean isEmpty() {
        return tasks.isEmpty();
    }

    public e pop() {
        return tasks.pop();
    }
}
