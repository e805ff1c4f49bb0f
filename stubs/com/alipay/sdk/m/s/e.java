// Stand-in for an internal class of the Alipay SDK that the served 15.8.40 does not hold (its
// obfuscated names change per release): a task that the app's TaskStack runs through c().
package com.alipay.sdk.m.s;

public abstract class e {
    public abstract void c();
}
