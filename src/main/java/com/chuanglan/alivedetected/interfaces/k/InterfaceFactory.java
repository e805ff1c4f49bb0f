/*
 * Static factory that hands out the three delegate types as their implementations from package l,
 * so callers depend only on the abstract types.
 */
package com.chuanglan.alivedetected.interfaces.k;

import com.chuanglan.alivedetected.interfaces.i.AliveDelegate;
import com.chuanglan.alivedetected.interfaces.i.AliveDetectedDelegate;
import com.chuanglan.alivedetected.interfaces.i.DetectedDelegate;
import com.chuanglan.alivedetected.interfaces.l.AliveDelegateImpl;
import com.chuanglan.alivedetected.interfaces.l.AliveDetectedDelegateImpl;
import com.chuanglan.alivedetected.interfaces.l.DetectedDelegateImpl;

public class InterfaceFactory {

    /**
     * Each call creates a new delegate, but the delegates have no fields of their own, so any two
     * instances behave the same.
     */
    public static AliveDetectedDelegate createAliveDetectedDelegate(){
        return new AliveDetectedDelegateImpl();
    }

    public static DetectedDelegate createDetectedDelegate(){
        return new DetectedDelegateImpl();
    }

    public static AliveDelegate createAliveDelegate(){
        return new AliveDelegateImpl();
    }

}
