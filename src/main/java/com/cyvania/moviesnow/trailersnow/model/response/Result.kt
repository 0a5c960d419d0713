package com.cyvania.moviesnow.trailersnow.model.response

/**
 * Outcome of a repository call: the data, or the exception the call threw.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * Error is a Result<Nothing>, so through covariance it serves as any Result<T>.
     */
    data class Error(val exception: Exception) : Result<Nothing>()
}
