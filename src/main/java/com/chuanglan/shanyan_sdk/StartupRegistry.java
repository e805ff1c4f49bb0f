/*
 * Holds a process-wide singleton that creates Initializer components once and caches each result
 * by class. discoverAndInitialize reads the meta-data of this package's InitializationProvider
 * entry, and loadMetadata registers every key whose value equals the androidx_startup string and
 * names an Initializer class, then builds each one. doInitialize creates a component's
 * dependencies depth-first before the component itself, using a set of in-progress classes to
 * catch cycles. initialize and resolve serve later on-demand lookups under the shared lock.
 */
package com.chuanglan.shanyan_sdk;

import androidx.core.os.TraceCompat;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;
import androidx.startup.Initializer;
import androidx.startup.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StartupRegistry {
    /**
     * Volatile so the double-checked read in getInstance sees a fully built registry from other
     * threads.
     */
    public static volatile StartupRegistry instance;
    /**
     * Guards singleton creation and the initialize path; the discovery path does not take it.
     */
    public static final Object lock = new Object();
    @NonNull
    public final Context context;
    @NonNull
    public final Set<Class<? extends Initializer<?>>> initializerClasses;
    @NonNull
    public final Map<Class<?>, Object> initialized;

    public StartupRegistry(@NonNull Context context) {
        // Only the application context is kept, so the long-lived singleton holds no shorter-lived
        // context.
        this.context = context.getApplicationContext();
        initializerClasses = new HashSet<>();
        initialized = new HashMap<>();
    }

    @NonNull
    public static StartupRegistry getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupRegistry(context);
                }
            }
        }
        return instance;
    }

    public void discoverAndInitialize() {
        try {
            TraceCompat.beginSection("Startup");
            ComponentName provider =
                    new ComponentName(context.getPackageName(),
                            InitializationProvider.class.getName());
            ProviderInfo providerInfo =
                    context.getPackageManager()
                            .getProviderInfo(provider, PackageManager.GET_META_DATA);
            Bundle metadata = providerInfo.metaData;
            loadMetadata(metadata);
        } catch (PackageManager.NameNotFoundException exception) {
            // A missing provider entry surfaces as LibraryException; the finally block closes the
            // trace section on both paths.
            throw new LibraryException(exception);
        } finally {
            TraceCompat.endSection();
        }
    }

    public void loadMetadata(@Nullable Bundle metadata) {
        // A null bundle registers and creates nothing.
        String startup = context.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                Class<Initializer> initializer = Initializer.class;
                Set<Class<?>> initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    // Keys with any other value are skipped; a named class that does not implement
                    // Initializer is skipped too, while an unknown class name aborts with
                    // LibraryException.
                    if (startup.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        if (initializer.isAssignableFrom(clazz)) {
                            Class<? extends Initializer<?>> component =
                                    (Class<? extends Initializer<?>>) clazz;
                            initializerClasses.add(component);
                        }
                    }
                }
                // Classes already created earlier come back from the cache inside doInitialize
                // instead of being built again.
                for (Class<? extends Initializer<?>> component : initializerClasses) {
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new LibraryException(exception);
            }
        }
    }

    @NonNull
    public <T> T initialize(@NonNull Class<? extends Initializer<?>> component) {
        synchronized (lock) {
            // A cache hit returns without any creation; a miss starts a fresh in-progress set for
            // this call.
            Object initialized = this.initialized.get(component);
            if (initialized == null) {
                initialized = doInitialize(component, new HashSet<>());
            }
            return (T) initialized;
        }
    }

    @NonNull
    public final <T> T doInitialize(
            @NonNull Class<? extends Initializer<?>> component,
            @NonNull Set<Class<?>> initializing
    ) {
        Object instance;
        boolean traceEnabled = TraceCompat.isEnabled();
        try {
            if (traceEnabled) {
                TraceCompat.beginSection(component.getSimpleName());
            }
            // Example: A depends on B and B on A. Building A marks A, building B marks B, B then
            // asks for A, which is still marked, so this throws; the enclosing frames wrap it in
            // LibraryException.
            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName()
                );
                throw new IllegalStateException(message);
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a no-argument constructor; any failure here, in a dependency or in
                    // create, is rethrown as LibraryException.
                    Initializer<?> initializer = component
                            .getDeclaredConstructor()
                            .newInstance();

                    List<Class<? extends Initializer<?>>> dependencies =
                            initializer
                                    .dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> dependency : dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    // create runs only after every dependency is cached, then the component leaves
                    // the in-progress set and its result is cached.
                    instance = initializer.create(context);
                    initializing.remove(component);
                    initialized.put(component, instance);
                } catch (Throwable throwable) {
                    throw new LibraryException(throwable);
                }
            } else {
                instance = initialized.get(component);
            }
        } finally {
            TraceCompat.endSection();
        }
        return (T) instance;
    }

    @NonNull
    public <T> T resolve(@NonNull Class<? extends Initializer<T>> component) {
        return initialize(component);
    }

    /**
     * True only for classes registered from meta-data, not for ones created on demand through
     * initialize.
     */
    public boolean isDiscovered(@NonNull Class<? extends Initializer<?>> component) {
        return initializerClasses.contains(component);
    }
}
