/*
 * Supplies numbered pages of movies to the paging library for one category, fixed when the source
 * is built. load turns the requested key into a page number, starting at 1 when there is no key.
 * loadPage then chooses the API call that matches queryType and returns the results of that
 * response. Page keys move by one in each direction, and an empty page ends forward paging.
 */
package com.cyvania.moviesnow.trailersnow.service.paging.movie

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cyvania.moviesnow.trailersnow.api.APIService
import com.cyvania.moviesnow.trailersnow.model.movies.Movie
import com.cyvania.moviesnow.trailersnow.service.MovieType

class MovieDataSource(
    private val apiService: APIService,
    private val queryType: MovieType
) : PagingSource<Int, Movie>() {

    /**
     * Returning null makes every refresh start again from page 1, because load treats a missing
     * key as the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, Movie>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Movie> {
        return try {
            val position = params.key ?: 1

            val movies = loadPage(page = position)

            // Keys are page numbers. Page 1 has no previous key, so paging backward stops there.
            // Position 3 gives prevKey 2 and nextKey 4, unless page 3 came back empty, which stops
            // any further forward loads.
            LoadResult.Page(
                data = movies,
                prevKey = if (position == 1) null else position - 1,
                nextKey = if (movies.isEmpty()) null else position + 1
            )
        } catch (e: Throwable) {
            // A failure from loadPage is returned to the paging library as an error result and is
            // not rethrown.
            LoadResult.Error(e)
        }
    }

    private suspend fun loadPage(
        language: String? = null,
        page: Int?,
        region: String? = null
    ): List<Movie> {
        // load never passes language or region, so both stay null here. The two trending calls
        // take a media type and a time window in their place and are not given these filters. The
        // response from the chosen branch supplies .results.
        return when (queryType) {
            MovieType.POPULAR -> {
                apiService.getPopularMovies(
                    "YOUR_API_KEY",
                    page = page,
                    language = language,
                    region = region
                )
            }
            MovieType.TOP_RATED -> {
                apiService.getTopRatedMovies(
                    "YOUR_API_KEY",
                    page = page,
                    language = language,
                    region = region
                )
            }
            MovieType.UPCOMING -> {
                apiService.getUpcomingMovies(
                    "YOUR_API_KEY",
                    page = page,
                    language = language,
                    region = region
                )
            }
            MovieType.NOW_PLAYING -> {
                apiService.getNowPlayingMovies(
                    "YOUR_API_KEY",
                    page = page,
                    language = language,
                    region = region
                )
            }
            MovieType.TRENDING_TODAY -> {
                apiService.getTrendingMovies("movie", "day", "YOUR_API_KEY", page = page)
            }
            MovieType.TRENDING_THIS_WEEK -> {
                apiService.getTrendingMovies("movie", "week", "YOUR_API_KEY", page = page)
            }
        }.results
    }


}
