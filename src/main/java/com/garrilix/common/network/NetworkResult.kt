package com.garrilix.common.network

/** How a request ended. */
enum class Status { SUCCESS, EMPTY, ERROR }

/** A request's outcome: its [status] and, when it succeeded, its [data]. */
class NetworkResult<T>(val status: Status, val data: T?) {
    companion object {
        fun <T> success(data: T): NetworkResult<T> = NetworkResult(Status.SUCCESS, data)
    }
}

/** A page that can load its data again. */
interface PageData {
    fun retry()
}
