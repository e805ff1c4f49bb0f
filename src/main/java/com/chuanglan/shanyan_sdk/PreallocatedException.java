package com.chuanglan.shanyan_sdk;

/**
 * An exception class with a single shared preallocated instance.
 */
public final class PreallocatedException extends StacklessException {
    public static final PreallocatedException SHARED_INSTANCE = new PreallocatedException();

    static {
        // The shared instance is thrown many times, so it carries an empty trace rather than the
        // trace of its creation.
        SHARED_INSTANCE.setStackTrace(EMPTY_STACK_TRACE);
    }

    public PreallocatedException() {}

    /**
     * Returns a new instance if {@link StacklessException#IS_UNIT_TEST} is set, otherwise the
     * shared instance.
     */
    public static PreallocatedException newInstance() {
        return StacklessException.IS_UNIT_TEST ? new PreallocatedException() : SHARED_INSTANCE;
    }

    /**
     * Returns a new instance with the given cause if {@link StacklessException#IS_UNIT_TEST} is set,
     * otherwise the shared instance.
     */
    public static PreallocatedException newInstance(Throwable throwable) {
        // Outside unit tests the cause is dropped, because the shared instance never holds it.
        return StacklessException.IS_UNIT_TEST ? new PreallocatedException(throwable) : SHARED_INSTANCE;
    }

    public PreallocatedException(Throwable cause) {
        super(cause);
    }
}
