package com.norvonor.recycler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
* Different sizes for the MaterialProgressDrawable's View
*/
@Retention(RetentionPolicy.SOURCE)
public @interface MaterialProgressDrawable$ProgressDrawableSize {
}
