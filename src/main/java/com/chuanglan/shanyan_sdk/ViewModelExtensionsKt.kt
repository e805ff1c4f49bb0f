/*
 * Returns CreationExtras.Empty whatever factory is passed, so callers get no default extras.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

fun defaultCreationExtras(factory: HasDefaultViewModelProviderFactory): CreationExtras {
    return CreationExtras.Empty
}
