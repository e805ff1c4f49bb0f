/*
 * Handles the join-application reply: on result code 0 it opens the commit-done screen through the
 * owning JoinUsViewModel and finishes it; other codes do nothing here.
 */
package com.chuanglan.shanyan_sdk;

import com.google.gson.JsonObject;
import com.zentarex.yj.found.applyauction.CommitDoneActivity;

public class JoinUsObserver extends ResponseObserver<JsonObject> {
    public final JoinUsViewModel owner;

    public JoinUsObserver(JoinUsViewModel vm, ActivityHost activityHost) {
        super(activityHost);
        owner = vm;
    }

    @Override
    public void onResult(JsonObject bean, int code) {
        if (code == 0) {
            owner.startActivity(CommitDoneActivity.createIntent("专场合作"));
            owner.finish();
        }
    }
}
