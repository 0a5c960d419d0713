/*
 * One series in a person's credits, keyed by name and first_air_date. Unlike MovieCast, its
 * vote_average is typed as a non-null Double.
 */
package com.cyvania.moviesnow.trailersnow.model.cast

import com.squareup.moshi.Json

data class SeriesCast(
    @param:Json(name = "id")
    val id: Int,
    @param:Json(name = "name")
    val name: String,
    @param:Json(name = "poster_path")
    val posterPath: String?,
    @param:Json(name = "first_air_date")
    val firstAirDate: String?,
    @param:Json(name = "vote_average")
    val voteAverage: Double
)
