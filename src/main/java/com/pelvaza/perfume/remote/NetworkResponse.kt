package com.pelvaza.perfume.remote

import java.io.IOException

/** The outcome of one API call. */
sealed class NetworkResponse<out T : Any, out U : Any> {
    /** A 2xx answer with its parsed body. */
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()

    /** An HTTP error answer whose body carries the server's status and message. */
    data class ApiError<U : Any>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()

    /** The server could not be reached or the connection failed. */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /** Anything else, such as an answer that could not be parsed. */
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
