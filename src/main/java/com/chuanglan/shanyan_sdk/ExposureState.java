package com.chuanglan.shanyan_sdk;

/**
 * State of exposure metering algorithm.
 */
public enum ExposureState {

    /**
     * Exposure state is unknown.
     */
    UNKNOWN,

    /**
     * Exposure metering is not active.
     */
    INACTIVE,

    /**
     *  Exposure metering is running.
     */
    METERING,

    /**
     * Exposure metering has finished.
     */
    CONVERGED,

    /**
     * Exposure is locked.
     */
    LOCKED,
}
