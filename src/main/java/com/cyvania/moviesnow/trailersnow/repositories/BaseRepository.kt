package com.cyvania.moviesnow.trailersnow.repositories

import com.cyvania.moviesnow.trailersnow.model.response.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseRepository {

    /**
     * Default for callers; coroutineHandler uses the dispatcher passed to it, which shadows this
     * one inside it.
     */
    protected val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Runs call on dispatcher: Result.Success with its value, or Result.Error with what it threw.
     */
    protected suspend fun <T> coroutineHandler(
        dispatcher: CoroutineDispatcher,
        call: suspend () -> T
    ): Result<T> = withContext(dispatcher) {
        // Only Exception is caught. Any other Throwable still propagates to the caller.
        try {
            Result.Success(call())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
