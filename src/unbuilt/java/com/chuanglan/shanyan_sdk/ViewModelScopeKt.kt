/*
 * Returns the scope stored under the view-model scope tag. On first use it creates one with a
 * SupervisorJob on the immediate main dispatcher, so a failing child does not cancel its siblings.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun DataViewModel.viewModelScope(): CoroutineScope {
        return this.getTag<CoroutineScope>("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
            ?: this.setTagIfAbsent<CoroutineScope>(
                "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
                FleetCoroutineScopeHolder(SupervisorJob() + Dispatchers.Main.immediate))
    }
