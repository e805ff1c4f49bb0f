package com.chuanglan.shanyan_sdk;

/**
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
public class CameraException extends Exception {
    private static final long serialVersionUID = 1L;
    /**
     * Constructor that calls Exception's message constructor.
     * @param message to be passed to Exception.
     */
    public CameraException(String message) {
        super(message);
    }
}
