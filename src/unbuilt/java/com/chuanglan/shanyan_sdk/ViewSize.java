/*
 * Static factories that build SizeSpecImpl values: -1 marks the unset dimension, and the boolean
 * is true only for wrapContent.
 */
package com.chuanglan.shanyan_sdk;

public class ViewSize {
    public static ViewSize ofHeight(int height){
        return new SizeSpecImpl(-1, height,false);
    }

    public static ViewSize ofWidth(int width){
        return new SizeSpecImpl(width, -1,false);
    }

    public static ViewSize wrapContent(){

        return new SizeSpecImpl(-1, -1,true);
    }

    /**
     * Returns null rather than an object, so callers must handle a null size.
     */
    public static ViewSize none(){
        return null;
    }

}
