package com.chuanglan.shanyan_sdk;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks Glide requests and starts, pauses, clears or restarts them together. Set a holds each
 * request added by g through weak keys, list b holds strong references to requests waiting for a
 * resume, and flag c marks the paused state. g begins a request unless paused. c and d pause, e
 * restarts unfinished requests, and f resumes and empties b.
 */
public class f96 {
    public boolean c;
    public final List<Request> b = new ArrayList<>();
    public final Set<Request> a = Collections.newSetFromMap(new WeakHashMap<>());

    public boolean a(@Nullable Request request) {
        if (request == null) {
            return true;
        }
        boolean remove = this.a.remove(request);
        // A request found in neither collection is not cleared, and the call returns false. A null
        // request counts as success.
        if (!this.b.remove(request) && !remove) {
            return false;
        }
        request.clear();
        return true;
    }

    public void b() {
        Iterator it = fx7.j(this.a).iterator();
        while (it.hasNext()) {
            a((Request) it.next());
        }
        this.b.clear();
    }

    public void c() {
        this.c = true;
        // Unlike d, this also clears completed requests. Each cleared one is kept in b so it stays
        // reachable even if the weak set drops it.
        for (Request request : fx7.j(this.a)) {
            if (request.isRunning() || request.isComplete()) {
                request.clear();
                this.b.add(request);
            }
        }
    }

    public void d() {
        this.c = true;
        for (Request request : fx7.j(this.a)) {
            if (request.isRunning()) {
                request.pause();
                this.b.add(request);
            }
        }
    }

    public void e() {
        for (Request request : fx7.j(this.a)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                // While paused, the cleared request waits in b for f instead of starting now.
                if (this.c) {
                    this.b.add(request);
                } else {
                    request.begin();
                }
            }
        }
    }

    public void f() {
        this.c = false;
        for (Request request : fx7.j(this.a)) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        this.b.clear();
    }

    public void g(@NonNull Request request) {
        this.a.add(request);
        if (!this.c) {
            request.begin();
            return;
        }
        request.clear();
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable("RequestTracker", 2)) {
            Log.v("RequestTracker", "Paused, delaying request");
        }
        this.b.add(request);
    }

    @Override // java.lang.Object
    public String toString() {
        return super.toString() + "{numRequests=" + this.a.size() + ", isPaused=" + this.c + "}";
    }
}
