package com.chuanglan.sdk.utils;

import java.util.Random;

/** Picks one of the non-empty hosts at random; null when there is none. */
public class HostSelector {
    public String select(String[] hosts) {
        if (hosts == null || hosts.length == 0) {
            return null;
        }
        String host = hosts[new Random().nextInt(hosts.length)];
        return StringUtils.isEmpty(host) ? null : host;
    }
}
