package com.chuanglan.shanyan_sdk;

/**
 * State of focus from the autofocus routine.
 */
public enum AutoFocusState {
    /** Autofocus state is unknown */
    UNKNOWN,

    /** Autofocus is inactive */
    INACTIVE,

    /** Autofocus is algorithmically focusing */
    SCANNING,

    /** Autofocus finished in a focused location. */
    PASSIVE_FOCUSED,

    /** Autofocus finished in a not focused location. */
    PASSIVE_NOT_FOCUSED,

    /** Autofocus algorithm focused and locked the lens */
    LOCKED_FOCUSED,

    /** Autofocus algorithm failed to focus and locked the lens */
    LOCKED_NOT_FOCUSED,
}
