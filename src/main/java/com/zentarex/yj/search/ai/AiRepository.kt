/*
 * Retrofit service with one streaming POST that sends an image URL as a query parameter and
 * returns the raw body stream.
 */
package com.zentarex.yj.search.ai

import java.io.InputStream
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

interface AiRepository {

    @POST("ai/image/completion")
    @Streaming
    @Headers("skpIcpt:true")
    suspend fun reqAI(@Query("url") url: String): InputStream?

}
