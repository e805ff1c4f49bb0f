package com.chuanglan.shanyan_sdk;

import javax.inject.Inject;

public class DataRepository extends BaseModel<RetrofitHolder> {
    @Inject
    public DataRepository(RetrofitHolder retrofitHolder) {
        super(retrofitHolder);
    }
}
