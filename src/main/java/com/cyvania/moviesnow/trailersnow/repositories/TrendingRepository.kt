/*
 * Fetches trending movies and TV series for a chosen time frame from the remote API. Each call
 * runs inside the inherited coroutineHandler on the inherited dispatcher, and its response comes
 * back wrapped in Result. Each public method turns its media type and time frame into path
 * segments before calling apiService.
 */
package com.cyvania.moviesnow.trailersnow.repositories

import com.cyvania.moviesnow.trailersnow.api.APIService
import com.cyvania.moviesnow.trailersnow.api.RetrofitClient
import com.cyvania.moviesnow.trailersnow.model.movies.Movie
import com.cyvania.moviesnow.trailersnow.model.response.BaseResponse
import com.cyvania.moviesnow.trailersnow.model.response.Result
import com.cyvania.moviesnow.trailersnow.model.shows.Series

class TrendingRepository : BaseRepository() {

    /**
     * Path segments that name the media type in trending requests; note SERIES maps to "tv".
     */
    private enum class MediaType(val path : String) {
        ALL(path = "all"),
        MOVIE(path = "movie"),
        SERIES(path = "tv"),
        ARTIST(path = "person")
    }

    /**
     * Public so callers pick the window; DAY and WEEK become the "day" and "week" segments.
     */
    enum class TimeFrame(val path : String) {
        DAY(path = "day"),
        WEEK(path = "week")
    }

     private val apiService: APIService = RetrofitClient.apiService

     suspend fun getTrendingMovies(time: TimeFrame, page: Int?): Result<BaseResponse<Movie>> =
         coroutineHandler(dispatcher) {
         // A null page is handed to apiService unchanged.
         apiService.getTrendingMovies(MediaType.MOVIE.path, time.path, "YOUR_API_KEY",
             page)
     }

     suspend fun getTrendingSeries(time: TimeFrame, page: Int?): Result<BaseResponse<Series>> =
         coroutineHandler(dispatcher) {
         apiService.getTrendingSeries(MediaType.SERIES.path, time.path, "YOUR_API_KEY",
             page)
     }

}
