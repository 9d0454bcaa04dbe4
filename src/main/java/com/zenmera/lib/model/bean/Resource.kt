package com.zenmera.lib.model.bean

/** A result handed to the screen: the data on success, the error on failure. */
class Resource<T> private constructor(val status: Status, val data: T?, val error: Throwable?) {
    enum class Status { SUCCESS, ERROR }

    companion object {
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(error: Throwable): Resource<T> = Resource(Status.ERROR, null, error)
    }
}
