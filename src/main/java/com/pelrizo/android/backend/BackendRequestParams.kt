/*
 * Bundles what one BackendRequestAsyncTask run needs: the prepared connection, the optional JSON
 * body, the pin hash and the completion callback.
 */
package com.pelrizo.android.backend

import javax.net.ssl.HttpsURLConnection

import org.json.JSONObject

internal data class BackendRequestParams(
    val urlConnection: HttpsURLConnection,
    val dataObject: JSONObject?,
    val pinHash: String,
    val completion: (urlConnection: HttpsURLConnection?, responseString: String?, exception: Exception?) -> Unit
)
