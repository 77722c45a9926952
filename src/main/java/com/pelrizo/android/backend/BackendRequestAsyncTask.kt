/*
 * Runs one HTTPS request off the main thread and hands the outcome back on the main thread through
 * the caller's completion callback. doInBackground connects, calls pin, sends the optional JSON
 * body and reads the reply. onPostExecute then passes the completion either the response text or
 * the caught exception.
 */
package com.pelrizo.android.backend

import android.os.AsyncTask

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

internal class BackendRequestAsyncTask : AsyncTask<BackendRequestParams, String, BackendRequestResponse>()
{
    override fun doInBackground(vararg request: BackendRequestParams): BackendRequestResponse {

        // Only the first params object is used, and any further ones passed to execute are
        // ignored.
        val backendRequestParams = request[0]
        try {
            val urlConnection = backendRequestParams.urlConnection
            urlConnection.connect()

            // security: certificate pinning
            pin(urlConnection, backendRequestParams.pinHash)

            if (backendRequestParams.dataObject != null) {
                val outputStream = urlConnection.outputStream
                outputStream.write(backendRequestParams.dataObject.toString().toByteArray())
            }

            val stream = urlConnection.inputStream
            val responseStr = readStream(stream)

            return BackendRequestResponse(urlConnection, responseStr, null, backendRequestParams.completion)

        } catch (e: Exception) {
            // Any failure, including one thrown by pin, becomes a response that carries the
            // exception and a null body instead of being thrown.
            return BackendRequestResponse(backendRequestParams.urlConnection, null, e, backendRequestParams.completion)
        }
    }

    override fun onPostExecute(result: BackendRequestResponse) {
        super.onPostExecute(result)
        result.completion(result.urlConnection, result.responseString, result.exception)
    }

    @Throws(IOException::class)
    fun readStream(input: InputStream): String {
        val sb = StringBuffer()
        var br: BufferedReader? = null
        try {
            br = BufferedReader(InputStreamReader(input))
            var line = br.readLine()
            while (line != null) {
                // Lines are appended with no separator, so the reply's line breaks are dropped.
                sb.append(line)
                line = br.readLine()
            }
        } catch (e: Exception) {
            throw e
        } finally {
            br?.close()
        }
        return sb.toString()
    }
}
