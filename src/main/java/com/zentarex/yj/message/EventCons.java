/*
 * Declares an empty public interface that has no constants and no methods.
 */
package com.zentarex.yj.message;

public interface EventCons {
}
