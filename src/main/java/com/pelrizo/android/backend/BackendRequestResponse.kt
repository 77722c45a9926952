/*
 * Carries a finished request's connection, its response text or caught exception, and the callback
 * that onPostExecute invokes with them.
 */
package com.pelrizo.android.backend

import javax.net.ssl.HttpsURLConnection

internal data class BackendRequestResponse(
    val urlConnection: HttpsURLConnection,
    val responseString: String?,
    val exception: Exception?,
    val completion: (urlConnection: HttpsURLConnection?, responseString: String?, exception: Exception?) -> Unit
)
