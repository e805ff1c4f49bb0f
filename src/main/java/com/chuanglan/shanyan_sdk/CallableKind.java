package com.chuanglan.shanyan_sdk;

/**
 * Kind of a callable: a function, a property, or a property's getter or setter.
 */
public enum CallableKind {

    FUNCTION,

    PROPERTY,

    PROPERTY_GETTER,

    /**
     * Adding or reordering constants changes the results of values() and ordinal().
     */
    PROPERTY_SETTER
}
