package com.chuanglan.shanyan_sdk;

/**
 * The model most presenters take: their requests go through the app's repository manager.
 * DataRepository is the same model under the name that the screens construct.
 */
public class AccountModel extends BaseModel<RetrofitHolder> {
    public AccountModel(RetrofitHolder retrofitHolder) {
        super(retrofitHolder);
    }
}
