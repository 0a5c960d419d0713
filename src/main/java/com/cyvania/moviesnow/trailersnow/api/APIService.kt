/*
 * Declares the Retrofit suspend calls to TMDB v3: trending movies, series and people, four movie
 * lists, popular people, and a multi-type search. Each call sends the API key as a query parameter
 * and decodes into a BaseResponse typed with the matching item model. The three trending calls
 * share one path template and differ only in the result type. The caller must therefore pass a
 * type segment whose entries fit the model being decoded.
 */
package com.cyvania.moviesnow.trailersnow.api

import com.cyvania.moviesnow.trailersnow.model.artists.Artist
import com.cyvania.moviesnow.trailersnow.model.movies.Movie
import com.cyvania.moviesnow.trailersnow.model.response.BaseResponse
import com.cyvania.moviesnow.trailersnow.model.search.SearchResult
import com.cyvania.moviesnow.trailersnow.model.shows.Series
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TMDB v3 endpoints. A null page, language or region is left out of the query.
 */
interface APIService {

    /**
     * type and time fill the two path segments; Retrofit URL-encodes them before substitution.
     */
    @GET("trending/{type}/{time}")
    suspend fun getTrendingMovies(
        @Path("type") type: String,
        @Path("time") time: String,
        @Query("api_key") apiKey: String,
        @Query("page") page: Int?
    ): BaseResponse<Movie>

    @GET("trending/{type}/{time}")
    suspend fun getTrendingSeries(
        @Path("type") type: String,
        @Path("time") time: String,
        @Query("api_key") apiKey: String,
        @Query("page") page: Int?
    ): BaseResponse<Series>

    /**
     * Same path as the two calls above, but the results are decoded as Artist, so the type passed
     * must yield person entries.
     */
    @GET("trending/{type}/{time}")
    suspend fun getTrendingArtists(
        @Path("type") type: String,
        @Path("time") time: String,
        @Query("api_key") apiKey: String,
        @Query("page") page: Int?
    ): BaseResponse<Artist>

    /**
     * The four movie-list calls take the same optional page, language and region, so a caller can
     * switch between them by endpoint alone.
     */
    @GET("movie/popular")
    suspend fun getPopularMovies(
        @Query("api_key") apiKey: String,
        @Query("page") page: Int?,
        @Query("language") language: String?,
        @Query("region") region: String?
    ): BaseResponse<Movie>

    @GET("movie/top_rated")
    suspend fun getTopRatedMovies(
        @Query("api_key") apiKey: String,
        @Query("page") page: Int?,
        @Query("language") language: String?,
        @Query("region") region: String?
    ): BaseResponse<Movie>

    @GET("movie/upcoming")
    suspend fun getUpcomingMovies(
        @Query("api_key") apiKey: String,
        @Query("page") page: Int?,
        @Query("language") language: String?,
        @Query("region") region: String?
    ): BaseResponse<Movie>

    @GET("movie/now_playing")
    suspend fun getNowPlayingMovies(
        @Query("api_key") apiKey: String,
        @Query("page") page: Int?,
        @Query("language") language: String?,
        @Query("region") region: String?
    ): BaseResponse<Movie>

    @GET("person/popular")
    suspend fun getPopularArtists(
        @Query("api_key") apiKey: String,
        @Query("page") page: Int?
    ): BaseResponse<Artist>

    /**
     * Unlike the list calls, page is a non-null Int here, so a page number is always sent, and
     * include_adult is always sent too.
     */
    @GET("search/multi")
    suspend fun search(
        @Query("api_key") apiKey: String,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("include_adult") include_adult: Boolean
    ): BaseResponse<SearchResult>
}
