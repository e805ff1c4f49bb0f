/*
 * Routes every call made on a dynamic proxy to ProxyFactory.handleInvocation. It passes along the
 * five values captured at construction, together with the proxy, the method and its arguments. The
 * handler keeps no state beyond those final fields and does no work of its own; the two Lazy
 * values are handed over as they are, not read here.
 */
package com.chuanglan.shanyan_sdk;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

public class ProxyInvocationHandler implements InvocationHandler {

    public ProxyInvocationHandler(Class proxyClass, Map methodCache, Lazy lazyDelegate, Lazy lazyTarget, List interfaces) {
        this.proxyClass = proxyClass;
        this.methodCache = methodCache;
        this.lazyDelegate = lazyDelegate;
        this.lazyTarget = lazyTarget;
        this.interfaces = interfaces;
    }

    public final Class proxyClass;

    public final Map methodCache;

    public final Lazy lazyDelegate;

    public final Lazy lazyTarget;

    public final List interfaces;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return ProxyFactory.handleInvocation(
                proxyClass, methodCache, lazyDelegate, lazyTarget,
                interfaces, proxy, method, args
        );
    }
}
