/*
 * Looks up ConcernsApi once through QuirksHolder and lists its items by type and buyer id,
 * returning an empty list when no quirk was found.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public class FansRepositoryHolder {
    public final ConcernsApi repository;

    public FansRepositoryHolder() {
        this.repository = QuirksHolder.getQuirk(ConcernsApi.class);
    }

    @NonNull
    public List<ConcernItem> loadItems(@NonNull String type, int buyerId) {
        return this.repository == null ? new ArrayList<>() : this.repository.getItems(type, buyerId);
    }
}
