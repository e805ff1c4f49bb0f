/*
 * IllegalStateException subtype with only a no-argument constructor, so it carries no message.
 */
package com.chuanglan.shanyan_sdk;

public class SolverStateException extends IllegalStateException {
    public SolverStateException() {
    }
}
