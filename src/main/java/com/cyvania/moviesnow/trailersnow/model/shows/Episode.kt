/*
 * Holds one TV episode as decoded from JSON by Moshi, with each constructor parameter bound to its
 * snake_case JSON key through @param:Json.
 */
package com.cyvania.moviesnow.trailersnow.model.shows

import com.squareup.moshi.Json

/**
 * Only productionCode and stillPath are nullable, so JSON without them or with null still fits;
 * every other field is a non-null Kotlin type the payload has to supply.
 */
data class Episode(
    @param:Json(name = "id")
    val id: Int,
    @param:Json(name = "air_date")
    val airDate: String,
    @param:Json(name = "episode_number")
    val episodeNumber: Int,
    @param:Json(name = "name")
    val name: String,
    @param:Json(name = "overview")
    val overview: String,
    @param:Json(name = "production_code")
    val productionCode: String?,
    @param:Json(name = "season_number")
    val seasonNumber: Int,
    @param:Json(name = "still_path")
    val stillPath: String?,
    @param:Json(name = "vote_average")
    val voteAverage: Double,
    @param:Json(name = "vote_count")
    val voteCount: Int
)
