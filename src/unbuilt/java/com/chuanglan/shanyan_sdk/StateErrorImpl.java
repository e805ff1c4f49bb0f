/*
 * Immutable CameraStatus.CameraError holding an integer code and an optional cause, compared by
 * value. equals accepts any CameraError, not just this class, and matches on code and cause, with
 * a null cause equal only to another null cause.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;

public final class StateErrorImpl extends CameraStatus.CameraError {

        public final int code;
        @Nullable
        public final Throwable cause;

        public StateErrorImpl(int code, @Nullable Throwable cause) {
            this.code = code;
            this.cause = cause;
        }

        @Override
        public int getCode() {
            return code;
        }

        @Nullable
        @Override
        public Throwable getCause() {
            return cause;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CameraStatus.CameraError) {
                CameraStatus.CameraError that = (CameraStatus.CameraError) o;
                return this.code == that.getCode()
                        && (this.cause == null ? that.getCause() == null :
                        this.cause.equals(that.getCause()));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes code and cause with the multiplier 1000003 in int arithmetic, which wraps on
            // overflow. For code 2 and no cause: 1000003 ^ 2 = 1000001; multiplying by 1000003
            // wraps to -723379965; XOR with 0 leaves that value.
            int h$ = 1;
            h$ *= 1000003;
            h$ ^= code;
            h$ *= 1000003;
            h$ ^= (cause == null) ? 0 : cause.hashCode();
            return h$;
        }

        @Override
        public String toString() {
            return "StateError{"
                    + "code=" + code
                    + ", cause=" + cause
                    + "}";
        }
}
