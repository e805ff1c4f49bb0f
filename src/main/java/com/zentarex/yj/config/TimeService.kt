/*
 * Retrofit service whose suspending call GETs the "time" endpoint and returns a TimeBean, typed
 * nullable.
 */
package com.zentarex.yj.config

import com.zentarex.yj.common.bean.TimeBean
import retrofit2.http.GET

interface TimeService {

    @GET("time")
    suspend fun reqTime():TimeBean?
}
