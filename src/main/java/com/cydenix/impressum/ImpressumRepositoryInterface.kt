/*
 * Fetches the imprint URL for a locale as a flow that may yield null.
 */
package com.cydenix.impressum

import kotlinx.coroutines.flow.Flow

interface ImpressumRepositoryInterface {
    suspend fun getImpressumUrl(locale: String): Flow<String?>
}
