/*
 * Defines the backend failure cases as a sealed exception hierarchy with value equality. Cases
 * without data equal any other instance of the same case, while cases that carry data compare that
 * data. hashCode follows the same split.
 */
package com.pelrizo.android.backend

internal sealed class BackendError(): Exception() {

    override fun equals(other: Any?): Boolean {

        if(other !is BackendError) {
            return false
        }

        if(this is NoInternet && other is NoInternet) {
            return true
        }

        if(this is InvalidRequest && other is InvalidRequest) {
            return true
        }

        if(this is RequestFailed && other is RequestFailed) {
            // Two failures are equal only when their wrapped exceptions compare equal.
            return this.error == other.error
        }

        if(this is InvalidServerResponse && other is InvalidServerResponse) {
            return true
        }

        if(this is ServerHTTPError && other is ServerHTTPError) {
            return this.httpCode == other.httpCode
        }

        if(this is ServerResponseError && other is ServerResponseError) {
            return this.errors == other.errors
        }

        return false
    }

    /**
     * Hashes follow equals: equal payloads give equal hashes, and cases without data hash by
     * class, so all their instances match.
     */
    override fun hashCode(): Int {
        return when(this) {
            is RequestFailed -> error.hashCode()
            is ServerHTTPError -> httpCode
            is ServerResponseError -> errors.hashCode()
            else -> javaClass.hashCode()
        }
    }

    class RequestFailed(val error: Exception): BackendError()
    class InvalidRequest: BackendError()
    class InvalidServerResponse: BackendError()
    class ServerHTTPError(val httpCode: Int): BackendError()
    class ServerResponseError(val errors: List<BackendServerError>): BackendError()
    class NoInternet: BackendError()
}
