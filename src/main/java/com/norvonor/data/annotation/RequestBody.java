/*
 * Marker annotation that can be placed only on type declarations.
 */
package com.norvonor.data.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface RequestBody {}
