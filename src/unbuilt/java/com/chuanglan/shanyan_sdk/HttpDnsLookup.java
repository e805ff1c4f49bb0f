/*
 * OkHttp DNS resolver that first asks the HttpDnsManager singleton for address strings for a host
 * and falls back to system DNS.
 */
package com.chuanglan.shanyan_sdk;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

/**
 * 自定义解析类
 */
public class HttpDnsLookup implements Dns {


    /**
     * 优先使用 HttpDnsManager 返回的 IP，没有结果时回退到系统 DNS
     */
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<String> list = HttpDnsManager.getInstance().getIps(hostname);
        if (list != null && list.size() != 0) {
            List<InetAddress> dnsList = new ArrayList<>();
            for (String s : list) {
                // Each entry is resolved with getAllByName, and one that cannot be resolved throws
                // instead of falling back to system DNS.
                dnsList.addAll(Arrays.asList(InetAddress.getAllByName(s)));
            }
            return dnsList;
        }
        return Dns.SYSTEM.lookup(hostname);
    }


}
