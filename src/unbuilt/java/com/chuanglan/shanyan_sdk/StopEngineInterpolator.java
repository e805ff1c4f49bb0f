/*
 * Forwards interpolation, velocity and stop checks to whichever stop engine was configured last. A
 * spring engine exists from construction and is active by default; the easing engine is created on
 * the first setupEasing call and reused afterwards.
 */
package com.chuanglan.shanyan_sdk;

import androidx.constraintlayout.core.motion.utils.StopEngine;

public class StopEngineInterpolator  extends  VelocityInterpolator {
    public StopEngine activeEngine;
    public SpringEngine mSpringStopEngine = new SpringEngine();
    public EasingEngine mEasingNCurveStopEngine;

    public StopEngineInterpolator() {
        this.activeEngine = mSpringStopEngine;
    }

    @Override
    public float getInterpolation(float v) {
        return this.activeEngine.getInterpolation(v);
    }

    /**
     * Switches the active engine before configuring it; the argument order differs from
     * setupSpring, where target and wall come before velocity.
     */
    public void setupEasing(float currentPosition, float currentVelocity,
                            float animDuration, float maxV, float maxA, float target, float wall, int steps) {
        if (this.mEasingNCurveStopEngine == null) {
            this.mEasingNCurveStopEngine = new EasingEngine();
        }

        EasingEngine engine = this.mEasingNCurveStopEngine;
        this.activeEngine = engine;
        engine.configure(currentPosition,currentVelocity,animDuration,maxV,maxA,target,wall,steps);
    }

    public void setupSpring(float currentPosition,  float target,float wall,
                            float currentVelocity,
                            float stiffness, float damping) {
        // Always reuses the single spring instance created with this object.
        SpringEngine engine =  this.mSpringStopEngine;
        this.activeEngine = engine;
        engine.configure(currentPosition,target,wall,currentVelocity,stiffness,damping);
    }

    @Override
    public float getVelocity() {
        return this.activeEngine.getVelocity();
    }

    public boolean isStopped() {
        return this.activeEngine.isStopped();
    }
}
