package com.cydenix.helpers

import com.cydenix.viewModels.Status

/**
 * A value together with the state of its loading: success, error (with an ErrorMessage) or still
 * loading. Data may accompany any state.
 */
class Resource<out T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: ErrorMessage?
) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(message: ErrorMessage?, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, message)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
