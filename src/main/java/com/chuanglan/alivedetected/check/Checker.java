/*
 * Contract for a precondition check that reports pass or fail as a boolean.
 */
package com.chuanglan.alivedetected.check;

public interface Checker {
    boolean check();
}
