/*
 * A cancellable task whose thread is the one given at construction.
 */
package com.chuanglan.shanyan_sdk

class ThreadHolder(override val thread: Thread): CancellableTask2()
