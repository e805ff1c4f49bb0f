package com.chuanglan.shanyan_sdk;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Map;

/**
 * Observable value fed by several LiveData sources, each with its own observer.
 */
public class MergedLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {

    public LiveDataMap<LiveData<?>, SourceEntry<?>> liveDataSources = new LiveDataMap<>();

    /**
     * A wrapper class for the sources of {@link MergedLiveData} that forwards each new
     * version of the source value to its observer.
     */
    public static class SourceEntry<V> implements Observer<V> {
        public final LiveData<V> liveData;
        public final Observer<? super V> observer;
        /**
         * Counts the values forwarded so far. The value a source re-sends on reconnect is skipped
         * when it is the one last forwarded, so reconnecting does not repeat a delivered value.
         */
        public int lastVersion = -1;
        private V lastValue;
        private boolean connecting;

        public SourceEntry(LiveData<V> liveData, Observer<? super V> observer) {
            this.liveData = liveData;
            this.observer = observer;
        }

        public void connect() {
            connecting = true;
            liveData.observeForever(this);
            connecting = false;
        }

        public void disconnect() {
            liveData.removeObserver(this);
        }

        @Override
        public void onChanged(@Nullable V v) {
            if (!connecting || lastVersion == -1 || v != lastValue) {
                lastVersion++;
                lastValue = v;
                observer.onChanged(v);
            }
        }
    }

    @Override
    @CallSuper
    public void onActive() {
        // Sources are observed only while this object is active; onInactive detaches them all.
        for (Map.Entry<LiveData<?>, SourceEntry<?>> entry : liveDataSources) {
            entry.getValue().connect();
        }
    }

    @Override
    @CallSuper
    public void onInactive() {
        for (Map.Entry<LiveData<?>, SourceEntry<?>> entry : liveDataSources) {
            entry.getValue().disconnect();
        }
    }

    /**
     * Starts to listen to the given {@code liveData}. {@code onChanged} observer will be called
     * when {@code liveData} changed.
     * <p>
     * {@code onChanged} callback will be called only when this {@code MergedLiveData} is active.
     * <p> If the given LiveData is already added as a source but with a different Observer,
     * {@link IllegalArgumentException} will be thrown.
     *
     * @param source    the {@code LiveData} to listen to
     * @param onChanged The observer that will receive the events
     * @param <S>       The type of data hold by {@code source} LiveData
     */
    @MainThread
    public <S> void addSource(@NonNull LiveData<S> source, @NonNull Observer<? super S> onChanged) {
        // Checked explicitly because the annotation alone does not stop a null at runtime.
        if (source == null) {
            throw new NullPointerException("source cannot be null");
        }
        SourceEntry<S> e = new SourceEntry<>(source, onChanged);
        // putIfAbsent keeps the first entry when the same source is added again.
        SourceEntry<?> existing = liveDataSources.putIfAbsent(source, e);
        // Same source with a different observer throws and leaves the first entry unchanged.
        if (existing != null && existing.observer != onChanged) {
            throw new IllegalArgumentException(
                    "This source was already added with the different observer");
        }
        // Re-adding the same source with the same observer is a no-op.
        if (existing != null) {
            return;
        }
        // While inactive, connecting waits for onActive.
        if (hasActiveObservers()) {
            e.connect();
        }
    }

    /**
     * Stops to listen the given {@code liveData}.
     *
     * @param toRemote {@code LiveData} to stop to listen
     * @param <S>      the type of data hold by {@code source} LiveData
     */
    @MainThread
    public <S> void removeSource(@NonNull LiveData<S> toRemote) {
        // Removing a source that was never added is a no-op.
        SourceEntry<?> source = liveDataSources.remove(toRemote);
        if (source != null) {
            source.disconnect();
        }
    }


}
