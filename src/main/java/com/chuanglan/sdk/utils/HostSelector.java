package com.chuanglan.sdk.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Picks one of the non-empty hosts at random; null when there is none. */
public class HostSelector {
    public String select(String[] hosts) {
        if (hosts == null || hosts.length == 0) {
            return null;
        }
        List<String> usable = new ArrayList<>();
        for (String host : hosts) {
            if (StringUtils.isNotEmpty(host)) {
                usable.add(host);
            }
        }
        return usable.isEmpty() ? null : usable.get(new Random().nextInt(usable.size()));
    }
}
