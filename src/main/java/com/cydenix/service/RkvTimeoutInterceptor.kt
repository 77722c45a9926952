package com.cydenix.service

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * A [okhttp3.Interceptor] which modifies connection timeout for activation and print pdf calls so they don't time
 * out when rkv connection takes some time
 */
class RkvTimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().toString()
        // Matched by substring of the full URL, query included, so any URL containing these paths
        // gets the longer timeouts. All other calls keep the client's defaults.
        if (url.contains("offers/activate") || url.contains("offers/print")) {
            Timber.d("intercepted call $url")
            return chain
                // set all 3 timeouts so nonetheless which one gets used, it will be set to the given value
                .withConnectTimeout(120, TimeUnit.SECONDS)
                .withReadTimeout(120, TimeUnit.SECONDS)
                .withWriteTimeout(120, TimeUnit.SECONDS)
                .proceed(request)
        } else {
            // Unmatched calls pass through unchanged.
            return chain.proceed(request)
        }
    }

}
