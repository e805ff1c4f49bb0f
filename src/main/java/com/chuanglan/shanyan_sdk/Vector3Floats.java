/*
 * Holds three mutable float components, x, y and z, with no behavior or checks.
 */
package com.chuanglan.shanyan_sdk;

public class Vector3Floats {
        public float xValue;
        public float yValue;
        public float zValue;
}
