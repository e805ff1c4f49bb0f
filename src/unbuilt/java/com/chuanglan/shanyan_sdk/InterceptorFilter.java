/*
 * Supplies one fixed interceptor chain, built per instance from leading, middle and trailing
 * interceptors in that order, through getChain; requires API 21 or later.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class InterceptorFilter extends BaseInterceptorFilter {
    public final InterceptorChain chain = InterceptorChains.of(
            new LeadingInterceptor(),
            new MiddleInterceptor(),
            new TrailingInterceptor()
    );
    @NonNull
    @Override
    public InterceptorChain getChain() {
        return chain;
    }
}
