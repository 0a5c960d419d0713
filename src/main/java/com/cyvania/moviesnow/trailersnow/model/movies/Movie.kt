/*
 * A movie in a TMDB list page, implementing the Response marker. ItemMovieBindingImpl reads its
 * title, poster_path, release_date and vote_average, and overview is non-null here.
 */
package com.cyvania.moviesnow.trailersnow.model.movies

import com.cyvania.moviesnow.trailersnow.model.response.Response
import com.squareup.moshi.Json

data class Movie(
    @param:Json(name = "id")
    val id: Int,
    @param:Json(name = "title")
    val title: String,
    @param:Json(name = "overview")
    val overview: String,
    @param:Json(name = "poster_path")
    val posterPath: String?,
    @param:Json(name = "release_date")
    val releaseDate: String?,
    @param:Json(name = "vote_average")
    val voteAverage: Double
) : Response
