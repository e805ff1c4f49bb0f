/*
 * Lists fourteen transition effects.
 */
package com.chuanglan.shanyan_sdk;

public enum TransitionEffect {
    Default, Alpha, Rotate, Cube, Flip, Accordion, ZoomFade, ZoomCenter, ZoomStack, Stack, Depth, Zoom, Scale, OverLap;
    /**
     * Each call builds a new array of all fourteen in declaration order, so a caller may change
     * its copy without affecting others.
     */
    static public TransitionEffect[] getAllEffects(){
        return new TransitionEffect[]{Default, Alpha, Rotate, Cube, Flip, Accordion, ZoomFade, ZoomCenter, ZoomStack, Stack, Depth, Zoom, Scale, OverLap};
    }
}
