/*
 * Full details of one movie. runtime may be null, which the runtime adapter shows as "-". budget
 * (Int) and revenue (Long) match the budget and revenue adapters, which show 0 as "-".
 */
package com.cyvania.moviesnow.trailersnow.model.movies

import com.squareup.moshi.Json

data class MovieDetails(
    @param:Json(name = "id")
    val id: Int,
    @param:Json(name = "title")
    val title: String,
    @param:Json(name = "overview")
    val overview: String?,
    @param:Json(name = "poster_path")
    val posterPath: String?,
    @param:Json(name = "release_date")
    val releaseDate: String?,
    @param:Json(name = "runtime")
    val runtime: Int?,
    @param:Json(name = "budget")
    val budget: Int,
    @param:Json(name = "revenue")
    val revenue: Long,
    @param:Json(name = "vote_average")
    val voteAverage: Double,
    @param:Json(name = "vote_count")
    val voteCount: Int
)
