/*
 * Fetches the imprint link for a locale with a blocking service call, run on the IO dispatcher. It
 * emits the response body's link, or null when the response is unsuccessful or the call throws.
 */
package com.cydenix.impressum

import com.cydenix.service.Service
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class ImpressumRepository @Inject constructor(
    val service: Service
) : ImpressumRepositoryInterface {

    override suspend fun getImpressumUrl(locale: String): Flow<String?> = flow {
        try {
            val imprintResponse = service.getImprint(locale).execute()
            if (imprintResponse.isSuccessful) {
                val imprintDto = imprintResponse.body()
                emit(imprintDto?.link)
            } else {
                emit(null)
            }
        } catch (t: Exception) {
            // Exceptions are logged and turned into null, so collectors get null rather than an
            // error.
            Timber.d("Error fetching imprint url ${t.message}")
            emit(null)
        }
    }.flowOn(Dispatchers.IO)
}
