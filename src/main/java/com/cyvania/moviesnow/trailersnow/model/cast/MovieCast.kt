/*
 * One movie in a person's credits. Only id and title are non-null; poster, release date and
 * vote_average may all be null.
 */
package com.cyvania.moviesnow.trailersnow.model.cast

import com.squareup.moshi.Json

data class MovieCast(
    @param:Json(name = "id")
    val id: Int,
    @param:Json(name = "title")
    val title: String,
    @param:Json(name = "poster_path")
    val posterPath: String?,
    @param:Json(name = "release_date")
    val releaseDate: String?,
    @param:Json(name = "vote_average")
    val voteAverage: Double?
)
