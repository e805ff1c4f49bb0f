/*
 * Injectable repository that hands its RetrofitHolder straight to the AccountModel constructor.
 */
package com.chuanglan.shanyan_sdk;

import javax.inject.Inject;

public class DataRepository extends AccountModel {
    @Inject
    public DataRepository(RetrofitHolder retrofitHolder) {
        super(retrofitHolder);
    }
}
