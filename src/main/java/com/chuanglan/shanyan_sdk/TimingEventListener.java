/*
 * OkHttp event listener that records wall-clock times for the call start, the end of connecting
 * and the start of the response headers, and gives the connect and header delays relative to the
 * call start. A getter means something only after its callbacks have run; before that an unset
 * field is 0 and the difference comes out negative.
 */
package com.chuanglan.shanyan_sdk;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;

public class TimingEventListener extends EventListener {

    /**
     * Each field keeps only its latest value, so a reused instance or retried connections leave
     * just the last timestamps.
     */
    public long callStartMillis;
    public long responseHeadersStartMillis;
    public long connectEndMillis;

    public long getHeadersDuration() {
        // For example, a start at 1000 and headers at 1350 give 350 ms.
        return responseHeadersStartMillis - callStartMillis;
    }

    public long getConnectDuration() {
        // Counts from the call start, so DNS and proxy time are included along with the connect
        // itself.
        return connectEndMillis - callStartMillis;
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        callStartMillis = System.currentTimeMillis();
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        connectEndMillis = System.currentTimeMillis();
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        // A failed attempt also stamps this field, so getConnectDuration runs up to the last
        // attempt whether or not it succeeded.
        connectEndMillis = System.currentTimeMillis();
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        responseHeadersStartMillis = System.currentTimeMillis();
    }

}
